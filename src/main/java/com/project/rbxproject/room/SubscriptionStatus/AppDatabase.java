/*
 * Abstract Room database for subscription data. It exposes its DAO through an abstract getter and
 * keeps a volatile singleton slot, a shared open-helper factory, and a MixMigration built with 2.
 */
package com.project.rbxproject.room.SubscriptionStatus;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import androidx.room.RoomDatabase;

import app.mix.MixMigration;

import app.pricing.SubscriptionDao;

public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase INSTANCE = null;
    /**
     * AppDatabase_Impl casts the configured factory to FrameworkSQLiteOpenHelperFactory, and this
     * shared instance has exactly that type.
     */
    public static final FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
    public static final MixMigration migration = new MixMigration(2);

    public abstract SubscriptionDao getSubscriptionStatusDao();
}
