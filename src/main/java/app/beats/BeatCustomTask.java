/*
 * Runs one insert, update or delete of a BeatCustom on an AsyncTask background thread. The
 * constructor that is chosen sets the mode and the DAO. execute passes the entities to
 * doInBackground, which hands them to executeAction. executeAction casts the DAO to
 * AmbienceTabUpdate and runs the matching Room adapter inside a transaction. Mode 0 does no
 * database work.
 */
package app.beats;

import android.os.AsyncTask;

import com.project.rbxproject.room.ROOMcustom.BeatCustom;
import com.project.rbxproject.room.ROOMcustom.BeatCustomDatabase;

import sessionbeats.AmbienceTabUpdate;

import imaging.ImageLoader;

import androidx.room.RoomDatabase;

public final class BeatCustomTask extends AsyncTask
{
    public final BeatCustomDao dao;
    /**
     * Selects the operation: 0 does nothing, 1 deletes, 2 inserts, and any other value updates.
     */
    public int mode;

    @Override
    public final Object doInBackground(final Object[] array) {
        switch (this.mode) {
            case 0: {
                // Mode 0 returns without touching the database.
                final Void[] array2 = (Void[]) array;
                return null;
            }
            case 1: {
                // Modes 1, 2 and all others reach the same call, and executeAction then branches
                // on mode again.
                this.executeAction((BeatCustom[]) array);
                break;
            }
            case 2: {
                this.executeAction((BeatCustom[]) array);
                break;
            }
            default: {
                this.executeAction((BeatCustom[]) array);
                break;
            }
        }
        return null;
    }

    /**
     * Takes the DAO from the database and leaves mode 0, so a task built this way does nothing
     * unless the two-argument form sets a mode.
     */
    public BeatCustomTask(final BeatCustomDatabase beatCustomDatabase) {
        this.mode = 0;
        this.dao = beatCustomDatabase.getBeatCustomDao();
    }

    public BeatCustomTask(final BeatCustomDatabase beatCustomDatabase, final int mode) {
        this(beatCustomDatabase);
        this.mode = mode;
    }

    public BeatCustomTask(final BeatCustomDao dao) {
        // A DAO alone selects mode 1, delete.
        this(dao, 1);
    }

    public BeatCustomTask(final BeatCustomDao dao, final int mode) {
        this.mode = mode;
        this.dao = dao;
    }

    public BeatCustomTask(final BeatCustomDao dao, final ImageLoader imageLoader) {
        // Selects mode 3, an update. A bare null second argument resolves to this overload,
        // because ImageLoader is more specific than Object, while (Object) null picks the next
        // one.
        this(dao, 3);
    }

    public BeatCustomTask(final BeatCustomDao dao, final Object o) {
        // Selects mode 2, insert. It is reached by an argument typed Object, such as (Object)
        // null.
        this(dao, 2);
    }

    // mode 1 deletes, mode 2 inserts, every other mode updates
    public final void executeAction(final BeatCustom... array) {
        // Only the first entity is used. An empty array throws ArrayIndexOutOfBoundsException, and
        // any further entities are not written.
        switch (this.mode) {
            case 1: {
                final BeatCustomDao dao = this.dao;
                final BeatCustom beatCustom = array[0];
                // The DAO must be an AmbienceTabUpdate or this cast throws ClassCastException.
                final AmbienceTabUpdate obj = (AmbienceTabUpdate) dao;
                final RoomDatabase __db = obj.database;
                // Room rejects this blocking call if the thread is inside a suspending
                // transaction. Otherwise the change runs in its own transaction.
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    obj.deleteAdapter.handle(beatCustom);
                    // Marking success before endTransaction commits the change. If handle throws,
                    // success is never marked, and the finally block rolls the transaction back.
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return;
            }
            case 2: {
                final BeatCustomDao dao2 = this.dao;
                final BeatCustom beatCustom2 = array[0];
                final AmbienceTabUpdate obj2 = (AmbienceTabUpdate) dao2;
                final RoomDatabase __db2 = obj2.database;
                __db2.assertNotSuspendingTransaction();
                __db2.beginTransaction();
                try {
                    // The only branch that adds a row: it uses the DAO's insert adapter where the
                    // others use delete or update.
                    obj2.insertAdapter.insert(beatCustom2);
                    __db2.setTransactionSuccessful();
                } finally {
                    __db2.endTransaction();
                }
                return;
            }
            default: {
                final BeatCustomDao dao3 = this.dao;
                final BeatCustom beatCustom3 = array[0];
                final AmbienceTabUpdate obj3 = (AmbienceTabUpdate) dao3;
                final RoomDatabase __db3 = obj3.database;
                __db3.assertNotSuspendingTransaction();
                __db3.beginTransaction();
                try {
                    obj3.updateAdapter.handle(beatCustom3);
                    __db3.setTransactionSuccessful();
                } finally {
                    __db3.endTransaction();
                }
                return;
            }
        }
    }
}
