/*
 * Concrete Room database for session custom beats. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the database. The open helper connects a
 * RoomSchemaDelegate to the SQLite configuration, and the tracker watches the single table
 * session_custom_beat. getSessionCustomBeatDao creates one DAO per database and reuses it, and
 * clearAllTables empties that same table off the main thread.
 */
package com.project.rbxproject.room.ROOMSessionCustomBeats;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;


import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.mix.RoomSchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sessionbeats.AmbienceTabUpdate;
import sessionbeats.SessionCustomBeatDao;

public final class SessionCustomBeatDatabase_Impl extends SessionCustomBeatDatabase {
    public volatile AmbienceTabUpdate _sessionCustomBeatDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);


        // Both maps are empty, so no shadow tables or views are tracked, and only
        // session_custom_beat reaches observers.
        return new InvalidationTracker(this, hashMap, hashMap2, "session_custom_beat");
    }

    @Override

    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate gets this database plus 3 and 2. RoomOpenHelper compares the first hash
        // string with the one stored in an existing database file, so it changes only together
        // with the schema.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomSchemaDelegate(this, 3, 2), "ba398844641f667e1589567ff4024442", "f598aaf492f443f6c30db97a08c5787c");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        // The open helper is attached to the builder before build() makes the config used below.
        builder.callback(roomOpenHelper);


        Configuration config = builder.build();
        // configuration.sqliteOpenHelperFactory must be a FrameworkSQLiteOpenHelperFactory, or this cast throws ClassCastException.
        return ((FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory).create(config);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations or specs are supplied, and each call returns a new empty collection.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override

    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO type maps to an empty list, so it needs no type converters.
        hashMap.put(SessionCustomBeatDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeatDatabase
    public final SessionCustomBeatDao getSessionCustomBeatDao() {
        AmbienceTabUpdate sessionCustomBeatDao_Impl;
        // The fast path reads the volatile field without locking. The null check repeats inside
        // the synchronized block, so two threads racing here still store only one DAO.
        if (this._sessionCustomBeatDao != null) {
            return this._sessionCustomBeatDao;
        }
        synchronized (this) {
            try {
                if (this._sessionCustomBeatDao == null) {
                    // The DAO wraps this database with 0 as its second argument, while the
                    // beat-custom database builds the same class with 1.
                    this._sessionCustomBeatDao = new AmbienceTabUpdate(this, 0);
                }
                sessionCustomBeatDao_Impl = this._sessionCustomBeatDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return sessionCustomBeatDao_Impl;
    }

    @Override
    public final void clearAllTables() {
        // Room's assertNotMainThread rejects main-thread calls unless main-thread queries were
        // allowed when the database was built. The DELETE removes every row but keeps the table.
        assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `session_custom_beat`");
    }
}
