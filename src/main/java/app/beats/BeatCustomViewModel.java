package app.beats;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import app.media.util.ResourceHelper;

public final class BeatCustomViewModel extends AndroidViewModel
{
    public final ResourceHelper repository;
    public final LiveData beatsLiveData;

    public BeatCustomViewModel(final Application application) {
        Intrinsics.checkNotNullParameter((Object)application, "application");
        super();
        this.repository = new ResourceHelper(application, 17);
        // Exposes the repository's own holder object, not a copy; the cast throws if holder is not
        // a LiveData.
        this.beatsLiveData = (LiveData) this.repository.holder;
    }
}
