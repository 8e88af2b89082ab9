package app.beats;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.d0_2;

import kotlin.jvm.internal.Intrinsics;

import app.media.util.ResourceHelper;

public final class BeatCustomViewModel extends a_2
{
    public final ResourceHelper repository;
    public final d0_2 beatsLiveData;

    public BeatCustomViewModel(final Application application) {
        Intrinsics.checkNotNullParameter((Object)application, "application");
        super();
        this.repository = new ResourceHelper(application, 17);
        // Exposes the repository's own holder object, not a copy; the cast throws if holder is not
        // a d0_2.
        this.beatsLiveData = (d0_2) this.repository.holder;
    }
}
