package app.recent;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.media.util.ResourceHelper;

import app.support.Intrinsics;

import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

/**
 * beats is the repository's holder, cast to LiveData and exposed directly rather than copied.
 */
public final class RecentActivityViewModel extends androidx.lifecycle.AndroidViewModel {
    public final LiveData<java.util.List<RecentActivityBeat>> beats;
    /** The beats of the category the library shows (see loadBeats). */
    public final MutableLiveData<java.util.List<app.mixes.BeatDefinition>> categoryBeats = new MutableLiveData<>(java.util.Collections.emptyList());
    public final MutableLiveData isLoading;
    public final ResourceHelper repository;

    public RecentActivityViewModel(Application application) {
        super(application);
        Intrinsics.checkParameter(application, "application");
        this.isLoading = new MutableLiveData(Boolean.FALSE);
        this.repository = new ResourceHelper(application, 18);
        this.beats = (LiveData) this.repository.holder;
    }

    /**
     * Loads the beats of a library category: the built-in beats of that category (a beat
     * frequency above 0), lowest beat frequency first. A custom page (a solfeggio frequency) has
     * only its pure tone, so its list is empty.
     */
    public final void loadBeats(String category, boolean custom) {
        java.util.ArrayList<app.mixes.BeatDefinition> beats = new java.util.ArrayList<>();
        if (!custom) {
            for (app.mixes.BeatDefinition definition : app.mixes.BeatDefinition.values()) {
                if (kotlin.text.StringsKt.equals(definition.category, category, true) && definition.right != 0f) {
                    beats.add(definition);
                }
            }
            beats.sort((first, second) -> Float.compare(first.right, second.right));
        }
        this.categoryBeats.postValue(beats);
    }

    public final void removeBeat(RecentActivityBeat recentActivityBeat) {
        ResourceHelper resourceHelper = this.repository;
        resourceHelper.getClass();
        // Passing null picks the mode-2 constructor, so the beat goes to the DAO's c adapter. The
        // write runs on an AsyncTask and is not awaited.
        new RecentActivityWriteTask((RecentActivityDao) resourceHelper.data, null).execute(new RecentActivityBeat[]{recentActivityBeat});
    }

    /** Asks the screens that list recent activity to read it again. */
    public final MutableLiveData refreshRequested = new MutableLiveData(Boolean.FALSE);

    /** removeBeat and saveBeat under the names the mix delete and rename steps call. */
    public final void deleteBeat(RecentActivityBeat beat) { removeBeat(beat); }

    public final void insertBeat(RecentActivityBeat beat) { saveBeat(beat); }

    public final void saveBeat(RecentActivityBeat recentActivityBeat) {
        // saveBeat goes through SaveBeatCoroutine, which ends by starting a mode-1 insert task.
        com.bumptech.glide.d_2.J(ViewModelKt.getViewModelScope(this), null, null, new SaveBeatCoroutine(this, recentActivityBeat, null), 3);
    }

    // The play page's steps: a saved mix's entry goes first, the previous first entry is rewritten,
    // and the entry of a restored mix is selected.
    public final MutableLiveData selected = new MutableLiveData();

    public final void addRecentItem(RecentActivityBeat beat) { saveBeat(beat); }

    public final void updateRecentItem(RecentActivityBeat beat) {
        androidx.appcompat.widget.z_2 dao = (androidx.appcompat.widget.z_2) this.repository.data;
        androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) dao.b;
        android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> database.runInTransaction(
                () -> { new RecentActivityUpdateAdapter(dao, database, 1).handle(beat); }));
    }

    public final void select(RecentActivityBeat beat) { this.selected.setValue(beat); }
}
