package com.project.rbxproject.room.SubscriptionStatus;

import a.a_2;

import b4.c0_2;

import app.mix.MixMigration;

import app.pricing.SubscriptionDao;

public abstract class AppDatabase extends c0_2 {
    /**
     * volatile, so an INSTANCE stored by one thread is seen by others.
     */
    public static volatile AppDatabase INSTANCE = null;
    public static final a_2 openHelperFactory = new a_2();
    public static final MixMigration migration = new MixMigration(2);

    public abstract SubscriptionDao getSubscriptionStatusDao();
}
