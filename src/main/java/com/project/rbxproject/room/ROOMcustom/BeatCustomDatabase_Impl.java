/*
 * Concrete Room database for custom beats, built the same way as the session-beat database.
 * createOpenHelper connects a RoomSchemaDelegate to the SQLite configuration, and
 * createInvalidationTracker watches one table. getBeatCustomDao caches a single DAO, and
 * clearAllTables deletes that table's rows off the main thread.
 */
package com.project.rbxproject.room.ROOMcustom;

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

import app.beats.BeatCustomDao;

import app.messages.StringConstants;

public final class BeatCustomDatabase_Impl extends BeatCustomDatabase {
    public volatile AmbienceTabUpdate _beatCustomDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The tracked table name comes from StringConstants, while clearAllTables writes
        // `beat_custom_table` directly. Both must name the same table, or deletions will not
        // notify observers.
        return new InvalidationTracker(this, hashMap, hashMap2, StringConstants.beatCustomTableName);
    }

    @Override

    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate arguments here are 2 and 3. RoomOpenHelper checks the first hash string
        // against the one stored in an existing database file, so it changes only together with
        // the schema.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomSchemaDelegate(this, 2, 3), "7c49632a2ec5c49759abcde948e934b6", "e2438186d6dd9a5794e76ae69a51a445");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(roomOpenHelper);

        Configuration config = builder.build();
        // configuration.sqliteOpenHelperFactory must be a FrameworkSQLiteOpenHelperFactory; any other type makes this cast throw ClassCastException.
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
        // The empty list means the DAO needs no type converters.
        hashMap.put(BeatCustomDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.project.rbxproject.room.ROOMcustom.BeatCustomDatabase
    public final BeatCustomDao getBeatCustomDao() {
        AmbienceTabUpdate beatCustomDao_Impl;
        // Double-checked locking: once the DAO exists, the volatile read skips the lock. The
        // second check under the lock stops concurrent first calls from building two DAOs.
        if (this._beatCustomDao != null) {
            return this._beatCustomDao;
        }
        synchronized (this) {

                if (this._beatCustomDao == null) {
                    // This is the same class as the session-beat DAO, but it is built with 1
                    // instead of 0.
                    this._beatCustomDao = new AmbienceTabUpdate(this, 1);
                }
                beatCustomDao_Impl = this._beatCustomDao;

        }
        return beatCustomDao_Impl;
    }

    @Override
    public final void clearAllTables() {
        // Rejects main-thread calls unless main-thread queries were allowed. It removes all rows
        // but leaves the table in place.
        assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `beat_custom_table`");
    }
}
