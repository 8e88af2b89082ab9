/*
 * Runs one beat write off the main thread as an AsyncTask. The mode chosen by the constructor
 * decides the work: mode 0 does nothing, mode 1 inserts, and any other mode hands the beat to the
 * update-or-delete adapter in the DAO's c field. Each write runs in its own Room transaction, and
 * only the first beat passed to execute is used.
 */
package app.recent;

import android.os.AsyncTask;

import androidx.appcompat.widget.z_2;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;
import com.project.rbxproject.room.RecentActivity.RecentActivityDatabase;

public final class RecentActivityWriteTask extends AsyncTask {
    public final RecentActivityDao dao;
    public int mode;

    /**
     * Uses the mode as given; the one-argument DAO constructor picks 1, and the DAO-plus-object
     * constructor picks 2 whatever object is passed.
     */
    public RecentActivityWriteTask(RecentActivityDao recentActivityDao, int i) {
        this.mode = i;
        this.dao = recentActivityDao;
    }

    public RecentActivityWriteTask(RecentActivityDatabase recentActivityDatabase) {
        this.mode = 0;
        this.dao = recentActivityDatabase.getRecentActivityDao();
    }

    public RecentActivityWriteTask(RecentActivityDatabase recentActivityDatabase, int i) {
        this(recentActivityDatabase);
        this.mode = i;
    }

    // Passes the first beat to one of the DAO's adapters inside a transaction
    public final void writeBeats(RecentActivityBeat... recentActivityBeatArr) {
        z_2 daoImpl;
        switch (this.mode) {
            case 1:
                // Only element 0 is read, so an empty array throws ArrayIndexOutOfBoundsException.
                RecentActivityBeat recentActivityBeat = recentActivityBeatArr[0];
                // The DAO must be a z_2 instance, or this cast throws ClassCastException.
                daoImpl = (z_2) this.dao;
                RoomDatabase roomDatabase = (RoomDatabase) daoImpl.b;
                // Room throws here when called on the main thread, unless the database allows
                // main-thread queries.
                roomDatabase.assertNotMainThread();
                roomDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter) daoImpl.e).insert(recentActivityBeat);
                    // The transaction is marked successful before returning, so endTransaction in
                    // the finally block commits it; if insert throws, this step is skipped and
                    // endTransaction rolls back.
                    roomDatabase.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                RecentActivityBeat recentActivityBeat2 = recentActivityBeatArr[0];
                daoImpl = (z_2) this.dao;
                RoomDatabase roomDatabase2 = (RoomDatabase) daoImpl.b;
                roomDatabase2.assertNotMainThread();
                roomDatabase2.beginTransaction();
                try {
                    ((EntityDeletionOrUpdateAdapter) daoImpl.c).handle(recentActivityBeat2);
                    roomDatabase2.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                Void[] voidArr = (Void[]) objArr;
                return null;
            case 1:
            default:
                writeBeats((RecentActivityBeat[]) objArr);
                return null;
        }
    }

    public RecentActivityWriteTask(RecentActivityDao recentActivityDao) {
        this(recentActivityDao, 1);
    }

    public RecentActivityWriteTask(RecentActivityDao recentActivityDao, Object obj) {
        this(recentActivityDao, 2);
    }
}
