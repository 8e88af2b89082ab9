/*
 * Exposes the session beats as LiveData and queues inserts and updates. The list and the DAO both
 * come from one ResourceHelper, and each write starts its own SessionCustomBeatTask on that DAO.
 */
package app.beats;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.media.util.ResourceHelper;

import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;

import sessionbeats.SessionCustomBeatDao;

/**
 * The session beats (custom beats usable in sessions), newest first, and their writes.
 */
public final class SessionCustomBeatViewModel extends AndroidViewModel {
    public final ResourceHelper resourceHelper;
    public final LiveData sessionCustomBeats;

    public SessionCustomBeatViewModel(Application application) {
        super(application);
        this.resourceHelper = new ResourceHelper(application, 16);
        this.sessionCustomBeats = (LiveData) this.resourceHelper.holder;
    }

    public final void insertSessionBeat(SessionCustomBeat beat) {
        // Mode 2 selects the insert adapter in SessionCustomBeatTask, and the beat travels as the
        // single execute parameter.
        new SessionCustomBeatTask((SessionCustomBeatDao) this.resourceHelper.data, 2).execute(new SessionCustomBeat[]{beat});
    }

    public final void updateSessionBeat(SessionCustomBeat beat) {
        // Mode 3 is not 0, 1 or 2, so the task takes its update branch.
        new SessionCustomBeatTask((SessionCustomBeatDao) this.resourceHelper.data, 3).execute(new SessionCustomBeat[]{beat});
    }
}
