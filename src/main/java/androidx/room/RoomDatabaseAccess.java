package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Holder for RoomDatabase's protected members (mCallbacks, mDatabase, internalInitInvalidationTracker)
 * that the app's shared open-helper delegate app.mix.RoomSchemaDelegate reaches from outside the
 * generated _Impl classes (R8 had made them accessible there).
 */
public final class RoomDatabaseAccess {
    private RoomDatabaseAccess() {
    }

    public static List<? extends RoomDatabase.Callback> callbacks(RoomDatabase db) { return db.mCallbacks; }
    public static void setDatabase(RoomDatabase db, SupportSQLiteDatabase database) { db.mDatabase = database; }
    public static void initInvalidationTracker(RoomDatabase db, SupportSQLiteDatabase database) { db.internalInitInvalidationTracker(database); }
}
