/*
 * Runs one SessionCustom write on an AsyncTask thread. Each constructor fixes the flag,
 * doInBackground passes the params array to dispatchSession, and dispatchSession takes the first
 * element and runs the matching adapter call in a Room transaction on the dao's database. The
 * constructor a caller hits decides the write, so overload resolution matters: a null second
 * argument selects the ImageLoader form, which is the update.
 */
package app.session;

import android.os.AsyncTask;

import androidx.appcompat.widget.z_2;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.project.rbxproject.room.ROOMSession.SessionCustom;
import com.project.rbxproject.room.ROOMSession.SessionCustomDatabase;

import imaging.ImageLoader;

/**
 * The flag selects the work. 0 does nothing, 1 calls insert on the dao's e adapter, 2 calls handle
 * on its c adapter (the delete), and any other value calls handle on its f adapter (the update).
 * The dao must be a z_2, or the cast throws.
 */
public final class SessionCustomTask extends AsyncTask {
    public final SessionCustomDao dao;
    public int flag;

    /**
     * Flag 0 with the dao fetched from the database, the form used at database creation.
     */
    public SessionCustomTask(SessionCustomDatabase database) {
        this.flag = 0;
        this.dao = database.getSessionCustomDao();
    }

    public SessionCustomTask(SessionCustomDatabase database, int flag) {
        this(database);
        this.flag = flag;
    }

    public SessionCustomTask(SessionCustomDao dao) {
        this(dao, 1);
        this.flag = 1;
    }

    public SessionCustomTask(SessionCustomDao dao, int flag) {
        this.flag = flag;
        this.dao = dao;
    }

    public SessionCustomTask(SessionCustomDao dao, ImageLoader loader) {
        this(dao, 3);
        this.flag = 3;
    }

    /**
     * Callers reach this form by casting the argument to Object, as the view model's delete does;
     * the argument itself is not stored.
     */
    public SessionCustomTask(SessionCustomDao dao, Object reserved) {
        this(dao, 2);
        this.flag = 2;
    }

    public final void dispatchSession(SessionCustom... items) {
        switch (this.flag) {
            case 1:
                SessionCustomDao dao = this.dao;
                // Only items[0] is written. Extra elements are ignored and an empty array throws
                // ArrayIndexOutOfBoundsException.
                SessionCustom session = items[0];
                z_2 z = (z_2) dao;

                Object db = z.b;
                RoomDatabase roomDatabase = (RoomDatabase) db;
                // assertNotMainThread fails on the main thread, so this must run from
                // doInBackground.
                roomDatabase.assertNotMainThread();
                roomDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter) z.e).insert(session);
                    ((RoomDatabase) db).setTransactionSuccessful();
                    // The break inside try still runs finally, so endTransaction always follows.
                    // If insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the insert back.
                    break;

                } finally {
                    ((RoomDatabase) db).endTransaction();
                }
            case 2:
                SessionCustomDao dao2 = this.dao;
                SessionCustom session2 = items[0];
                z_2 z2 = (z_2) dao2;

                Object db2 = z2.b;
                RoomDatabase roomDatabase2 = (RoomDatabase) db2;
                roomDatabase2.assertNotMainThread();
                roomDatabase2.beginTransaction();
                try {
                    ((EntityDeletionOrUpdateAdapter) z2.c).handle(session2);
                    ((RoomDatabase) db2).setTransactionSuccessful();
                    break;

                } finally {
                    ((RoomDatabase) db2).endTransaction();
                }
            default:
                SessionCustomDao dao3 = this.dao;
                SessionCustom session3 = items[0];
                z_2 z3 = (z_2) dao3;

                Object db3 = z3.b;
                RoomDatabase roomDatabase3 = (RoomDatabase) db3;
                roomDatabase3.assertNotMainThread();
                roomDatabase3.beginTransaction();
                try {
                    ((EntityDeletionOrUpdateAdapter) z3.f).handle(session3);
                    ((RoomDatabase) db3).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) db3).endTransaction();
                }
        }
    }


    @Override
    public final Object doInBackground(Object[] params) {
        int i = this.flag;
        if (i == 0) {
            // Flag 0 returns before touching params, so it can run with an empty Void array. Every
            // other flag casts params to SessionCustom[], so execute must be given that array
            // type.
            Void[] voidParams = (Void[]) params;
            return null;
        }

        if (i == 1) {
            SessionCustom[] items1 = (SessionCustom[]) params;
            dispatchSession(items1);
        } else if (i == 2) {
            SessionCustom[] items2 = (SessionCustom[]) params;
            dispatchSession(items2);
        } else {
            SessionCustom[] items3 = (SessionCustom[]) params;
            dispatchSession(items3);
        }
        return null;
    }
}
