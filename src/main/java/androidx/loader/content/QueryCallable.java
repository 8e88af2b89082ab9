/*
 * Runs one Room database task chosen by kind. Kind 1 inserts a remote mix inside a transaction on
 * the mix DAO's database. The other kinds run the stored query and turn every cursor row into an
 * entity through readRow, which reads columns by name via the string helper and decodes serialized
 * list columns with the DAO's converters. The object in dao has a different type for each kind, so
 * dao and argument must match the kind they were built with.
 */
package androidx.loader.content;

import android.database.Cursor;

import androidx.appcompat.widget.z_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.mix.MixDao;

import com.project.rbxproject.Adapters.MainConverters;
import com.project.rbxproject.room.Mixes.RemoteMixObject;
import com.project.rbxproject.room.ROOMSession.Converters;
import com.project.rbxproject.room.ROOMSession.SessionCustom;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;
import com.project.rbxproject.room.ROOMcustom.BeatCustom;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

import sessionbeats.AmbienceTabUpdate;

/**
 * Room-generated callables R8 merged into one class (ctor (kind, dao, argument)). Kind 1 stores the
 * remote mix row (argument) in a transaction; kinds 2 to 5 read all rows of the query (argument)
 * into sessions, session beats, custom beats and recent-activity entries.
 */
public final class QueryCallable implements Callable {
    /**
     * Selects the task: 1 inserts a mix, 2 sessions, 3 session beats, 4 custom beats, and any
     * other value recent activity.
     */
    public final int kind;
    public final Object dao;
    /**
     * The RemoteMixObject for kind 1, otherwise the RoomSQLiteQuery to run; finalize relies on
     * this split.
     */
    public final Object argument;

    public QueryCallable(int kind, Object dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        if (this.kind == 1) {
            MixDao mixDao = (MixDao) this.dao;
            // The finally block ends the transaction on every path; if insert throws,
            // setTransactionSuccessful is skipped and the insert is rolled back.
            mixDao.database.beginTransaction();
            try {
                mixDao.insertRemoteMixAdapter.insert((RemoteMixObject) this.argument);
                mixDao.database.setTransactionSuccessful();
                // The write has no value to give back, so Unit is its result.
                return Unit.INSTANCE;
            } finally {
                mixDao.database.endTransaction();
            }
        }
        // Kinds 3 and 4 get their database from a DAO that exposes it directly; kind 2 and the
        // default read it from field b of the z_2 DAO.
        RoomDatabase database = this.kind == 3 || this.kind == 4 ? ((AmbienceTabUpdate) this.dao).database : (RoomDatabase) ((z_2) this.dao).b;
        Cursor cursor = DBUtil.query(database, (RoomSQLiteQuery) this.argument, false, null);
        try {
            // Sized from the row count; an empty result gives an empty list, never null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(readRow(cursor));
            }
            return list;
        } finally {
            // Closed in finally so the cursor is not leaked when a column lookup in readRow
            // throws.
            cursor.close();
        }
    }

    private Object readRow(Cursor cursor) {
        switch (this.kind) {
            case 2: {
                // The DAO's Converters in field d turn the sessionItems text into the session's
                // beat list; z_2 sets that type for every kind but 4.
                SessionCustom session = new SessionCustom(string(cursor, "title"), ((Converters) ((z_2) this.dao).d).toSessionCustomBeatList(string(cursor, "sessionItems")), string(cursor, "description"));
                session.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
                return session;
            }
            case 3: {
                SessionCustomBeat beat = new SessionCustomBeat(string(cursor, "title"), cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "left")), cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "right")));
                beat.id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
                beat.randomUUID = string(cursor, "randomUUID");
                // SQLite has no boolean column, so any nonzero stored int reads as selected.
                beat.isSelected = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isSelected")) != 0;
                beat.totalSeconds = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "totalSeconds"));
                beat.totalMinutes = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "totalMinutes"));
                beat.totalHours = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "totalHours"));
                beat.fullTimeSeconds = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "fullTimeSeconds"));
                beat.position = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "position"));
                return beat;
            }
            case 4: {
                // Custom beats need no converters, so this kind never touches the DAO after the
                // query.
                BeatCustom beat = new BeatCustom(string(cursor, "title"), string(cursor, "description"), string(cursor, "carrierHolder"), string(cursor, "beatHolder"));
                beat.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
                beat.setRandomUUID(string(cursor, "randomUUID"));
                return beat;
            }
            default: {
                // Recent-activity rows need MainConverters, which z_2 holds in d only when built
                // with kind 4.
                MainConverters converters = (MainConverters) ((z_2) this.dao).d;
                RecentActivityBeat beat = new RecentActivityBeat(string(cursor, "title"), string(cursor, "description"),
                        cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "carrierHolder")), cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "beatHolder")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "identifier")), string(cursor, "categoryName"),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isLocked")) != 0, cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "type")),
                        converters.toSessionItemList(string(cursor, "sessionItems")), converters.toAmbientItemList(string(cursor, "ambientItems")),
                        converters.toIsMixPair(string(cursor, "isMix")));
                beat.id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
                beat.itemPosition = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "itemPosition"));
                beat.drawableImage = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "drawableImage"));
                return beat;
            }
        }
    }

    private static String string(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        // A NULL column yields null; a column missing from the result makes getColumnIndexOrThrow
        // throw instead.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * The read queries are released when the LiveData's callable is collected, as Room's are.
     */
    @Override
    protected final void finalize() {
        // Kind 1 holds a mix row, not a query, so there is nothing to release.
        if (this.kind != 1) {
            ((RoomSQLiteQuery) this.argument).release();
        }
    }
}
