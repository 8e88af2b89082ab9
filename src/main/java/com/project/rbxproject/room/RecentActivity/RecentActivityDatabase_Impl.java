/*
 * Concrete Room database for recent activity. Room calls createOpenHelper to connect a
 * RoomSchemaDelegate to the SQLite configuration, and createInvalidationTracker to watch
 * recent_activity_table. getRecentActivityDao builds its DAO once and reuses it, and
 * clearAllTables empties that table off the main thread.
 */
package com.project.rbxproject.room.RecentActivity;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;


import androidx.appcompat.widget.z_2;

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

import app.recent.RecentActivityDao;

public final class RecentActivityDatabase_Impl extends RecentActivityDatabase {
    public volatile z_2 _recentActivityDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // There are no shadow tables or views, so recent_activity_table is the only table whose
        // changes reach observers.
        return new InvalidationTracker(this, hashMap, hashMap2, "recent_activity_table");
    }

    @Override

    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate arguments are 17 and 4. RoomOpenHelper compares the first hash string with
        // the one stored in an existing database, so it must change together with the schema.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomSchemaDelegate(this, 17, 4), "5e29c964d52f3c7ebaa4dfc6779156f3", "f23da58409a736ca18ce548686089847");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(roomOpenHelper);

        Configuration config = builder.build();
        // Throws ClassCastException unless configuration.sqliteOpenHelperFactory is a FrameworkSQLiteOpenHelperFactory.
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
        // The empty list means the DAO declares no type converters.
        hashMap.put(RecentActivityDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.project.rbxproject.room.RecentActivity.RecentActivityDatabase
    public final RecentActivityDao getRecentActivityDao() {
        z_2 recentActivityDao_Impl;
        // Once the DAO exists, the volatile field is read without locking. Otherwise the check
        // repeats under the lock, so only one instance is ever stored.
        if (this._recentActivityDao != null) {
            return this._recentActivityDao;
        }
        synchronized (this) {
            try {
                if (this._recentActivityDao == null) {
                    // The cached instance is built from this database and 4, and it is returned
                    // through the RecentActivityDao type.
                    this._recentActivityDao = new z_2(this, 4);
                }
                recentActivityDao_Impl = this._recentActivityDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return recentActivityDao_Impl;
    }

    @Override
    public final void clearAllTables() {
        // Rejects main-thread calls unless main-thread queries were allowed. Every row is deleted,
        // but the table is kept.
        assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `recent_activity_table`");
    }
}
