/*
 * Performs one session custom beat write away from the main thread. The constructor fixes the DAO
 * and the mode, execute passes the beat, and doInBackground casts the DAO to AmbienceTabUpdate and
 * runs the matching Room adapter inside one transaction on that DAO's database. Mode 0 returns
 * before the beat is read.
 */
package app.beats;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;

import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeatDatabase;

import sessionbeats.AmbienceTabUpdate;
import sessionbeats.SessionCustomBeatDao;

/**
 * Runs one SessionCustomBeat write on the AsyncTask executor, as BeatCustomTask does for custom
 * beats: mode 0 nothing, 1 delete, 2 insert, any other mode update.
 */
public final class SessionCustomBeatTask extends AsyncTask {
    public final SessionCustomBeatDao dao;
    public final int mode;

    public SessionCustomBeatTask(SessionCustomBeatDatabase database, int mode) {
        this(database.getSessionCustomBeatDao(), mode);
    }

    public SessionCustomBeatTask(SessionCustomBeatDao dao) {
        // The single-argument form fixes mode 1, so a task built this way can only delete.
        this(dao, 1);
    }

    public SessionCustomBeatTask(SessionCustomBeatDao dao, int mode) {
        this.dao = dao;
        this.mode = mode;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (this.mode == 0) {
            return null;
        }
        // Kotlin callers pass an Object[] holding the beat, Java callers a SessionCustomBeat[].
        SessionCustomBeat beat = (SessionCustomBeat) params[0];
        // The DAO must be an AmbienceTabUpdate, because its database and its three adapters are
        // reached through that type; any other implementation throws ClassCastException here.
        AmbienceTabUpdate dao = (AmbienceTabUpdate) this.dao;
        RoomDatabase database = dao.database;
        // Room throws here if this runs on the main thread, unless the database allows main-thread
        // queries; AsyncTask's worker thread satisfies the check.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            if (this.mode == 1) {
                dao.deleteAdapter.handle(beat);
            } else if (this.mode == 2) {
                dao.insertAdapter.insert(beat);
            } else {
                dao.updateAdapter.handle(beat);
            }
            database.setTransactionSuccessful();
        } finally {
            // endTransaction in the finally block commits only if setTransactionSuccessful was
            // reached, so an adapter exception rolls the write back and then propagates out of
            // doInBackground.
            database.endTransaction();
        }
        return null;
    }
}
