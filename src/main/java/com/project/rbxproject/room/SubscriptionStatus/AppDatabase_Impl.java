/*
 * Concrete Room database for subscription status and pricing. Room calls createOpenHelper to
 * connect a RoomSchemaDelegate to the SQLite configuration, and createInvalidationTracker to watch
 * both user_subscription_status and subscription_pricing. getSubscriptionStatusDao builds one
 * SubscriptionDao and reuses it, and clearAllTables empties both tables.
 */
package com.project.rbxproject.room.SubscriptionStatus;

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

import app.pricing.SubscriptionDao;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile SubscriptionDao _subscriptionDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both table names are passed, so a write to either one notifies observers of this
        // database.
        return new InvalidationTracker(this, hashMap, hashMap2, "user_subscription_status", "subscription_pricing");
    }

    @Override

    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate arguments are 2 and 5. RoomOpenHelper checks the first hash string against
        // the one stored in an existing database file, so it changes only together with the
        // schema.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomSchemaDelegate(this, 2, 5), "94d1b97ebb89ec34711fbb6c76aa8fcd", "c0512fc90b71fc9b142c5849105362e9");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(roomOpenHelper);

        Configuration config = builder.build();
        // configuration.sqliteOpenHelperFactory must be a FrameworkSQLiteOpenHelperFactory, like AppDatabase.openHelperFactory; otherwise the cast
        // throws.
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
        // The empty list means SubscriptionDao needs no type converters.
        hashMap.put(SubscriptionDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.project.rbxproject.room.SubscriptionStatus.AppDatabase
    public final SubscriptionDao getSubscriptionStatusDao() {
        SubscriptionDao subscriptionDao_Impl;
        // Once the DAO exists, the volatile read avoids locking. The repeated check under the lock
        // stops two first callers from storing different instances.
        if (this._subscriptionDao != null) {
            return this._subscriptionDao;
        }
        synchronized (this) {
            try {
                if (this._subscriptionDao == null) {
                    // Here the DAO is a concrete SubscriptionDao, built from this database alone
                    // with no second argument.
                    this._subscriptionDao = new SubscriptionDao(this);
                }
                subscriptionDao_Impl = this._subscriptionDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return subscriptionDao_Impl;
    }

    @Override
    public final void clearAllTables() {
        // Rejects main-thread calls unless main-thread queries were allowed when the database was
        // built.
        assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `user_subscription_status`");
        // The two DELETEs run as separate statements in this order. If the second one throws,
        // user_subscription_status has already been emptied.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `subscription_pricing`");
    }
}
