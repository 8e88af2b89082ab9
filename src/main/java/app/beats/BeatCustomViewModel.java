/*
 * Gives UI code the beat list as LiveData, plus three calls that each change one BeatCustom in the
 * database. Each call hands the viewModelScope and a suspend action to d_2.J. Each action reads
 * the repository's data field as the DAO and runs a BeatCustomTask, so the three calls differ only
 * in which task mode they select.
 */
package app.beats;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.project.rbxproject.room.ROOMcustom.BeatCustom;

import kotlin.jvm.internal.Intrinsics;

import app.media.util.ResourceHelper;

public final class BeatCustomViewModel extends AndroidViewModel
{
    public final ResourceHelper repository;
    public final LiveData beatsLiveData;

    public BeatCustomViewModel(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter((Object)application, "application");
        // The repository's holder field feeds the LiveData here, and its data field is the DAO
        // that the three actions use.
        this.repository = new ResourceHelper(application, 17);
        // Exposes the repository's own holder object, not a copy; the cast throws if holder is not
        // a LiveData.
        this.beatsLiveData = (LiveData) this.repository.holder;
    }

    public final void saveBeatCustom(BeatCustom custom) {
        // Despite the name, this ends in a delete: SaveBeatCustomAction builds the task with the
        // DAO alone, which is mode 1.
        com.bumptech.glide.d_2.J(ViewModelKt.getViewModelScope(this), null, null, new SaveBeatCustomAction(this, custom, null), 3);
    }

    public final void saveBeatCustomDefault(BeatCustom custom) {
        // Ends in an update: its action passes a bare null, which picks the mode 3 constructor.
        com.bumptech.glide.d_2.J(ViewModelKt.getViewModelScope(this), null, null, new SaveBeatCustomDefaultAction(this, custom, null), 3);
    }

    public final void saveBeatCustomFallback(BeatCustom custom) {
        // Ends in an insert: its action passes (Object) null, which picks the mode 2 constructor.
        com.bumptech.glide.d_2.J(ViewModelKt.getViewModelScope(this), null, null, new SaveBeatCustomFallbackAction(this, custom, null), 3);
    }
}
