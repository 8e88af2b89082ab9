/*
 * Concrete Room database for session_custom_table. Room calls createOpenHelper and
 * createInvalidationTracker when the database is built, and the open helper hands schema work to
 * RoomSchemaDelegate. getSessionCustomDao builds one DAO lazily and shares it with every caller.
 */
package com.project.rbxproject.room.ROOMSession;

import androidx.appcompat.widget.z_2;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.mix.RoomSchemaDelegate;
import app.session.SessionCustomDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * session_custom_database, in the form of the other _Impl classes: its schema is case 1 of
 * RoomSchemaDelegate and its DAO the merged z_2 the session tasks cast to.
 */
public final class SessionCustomDatabase_Impl extends SessionCustomDatabase {
    /**
     * Volatile, so a DAO published under the lock in getSessionCustomDao is seen complete by
     * threads that read it without locking.
     */
    public volatile z_2 _sessionCustomDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Tracks only session_custom_table, with no shadow tables or views, so observers hear
        // about changes to that one table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "session_custom_table");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The last argument is the schema identity hash that Room compares with the hash stored in
        // the database file when it opens it.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomSchemaDelegate(this, 1, 1), "084714510a2a32a68283b6b48c78ea1f");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(roomOpenHelper).build());
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // The DAO class maps to an empty list, so no type converters are required for it.
        HashMap hashMap = new HashMap();
        hashMap.put(SessionCustomDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final SessionCustomDao getSessionCustomDao() {
        if (this._sessionCustomDao != null) {
            return this._sessionCustomDao;
        }
        // Double-checked: the unlocked read above serves the usual case, and the second check
        // under the lock stops two threads from each building a DAO.
        synchronized (this) {
            if (this._sessionCustomDao == null) {
                this._sessionCustomDao = new z_2(this, 1);
            }
            return this._sessionCustomDao;
        }
    }

    @Override
    public final void clearAllTables() {
        // Room's check throws on the main thread unless main-thread queries are allowed, because
        // the delete below runs synchronously.
        assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `session_custom_table`");
    }
}
