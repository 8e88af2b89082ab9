/*
 * Room creation hook that, when a database is first created, starts a background task against the
 * static instance of the database named by the flag: 0 session, 1 session beat, 2 custom beat, and
 * anything else recent activity. Each task is built with its own flag 0.
 */
package app.session;

import androidx.room.RoomDatabase.Callback;

import com.project.rbxproject.room.ROOMSession.SessionCustomDatabase;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeatDatabase;
import com.project.rbxproject.room.ROOMcustom.BeatCustomDatabase;
import com.project.rbxproject.room.RecentActivity.RecentActivityDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.beats.SessionCustomBeatTask;

import app.beats.BeatCustomTask;

import app.recent.RecentActivityWriteTask;

public final class PrepopulateCallback extends Callback {
    public final int flag;

    public PrepopulateCallback(int flag) {
        this.flag = flag;
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        switch (this.flag) {
            case 0:
                // A SessionCustomTask with flag 0 returns from doInBackground at once, so here
                // only its constructor's dao lookup on the instance does any work.
                SessionCustomTask task = new SessionCustomTask(SessionCustomDatabase.instance, 0);
                task.execute(new Void[0]);
                break;
            case 1:
                SessionCustomBeatTask statement = new SessionCustomBeatTask(SessionCustomBeatDatabase.instance, 0);
                statement.execute(new Void[0]);
                break;
            case 2:
                BeatCustomTask beatTask = new BeatCustomTask(BeatCustomDatabase.instance, 0);
                beatTask.execute(new Void[0]);
                break;
            default:
                RecentActivityWriteTask recentTask = new RecentActivityWriteTask(RecentActivityDatabase.instance, 0);
                recentTask.execute(new Void[0]);
                break;
        }
    }
}
