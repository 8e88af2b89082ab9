/*
 * Abstract Room database for recent activity, with a static instance slot, a PrepopulateCallback
 * built with 3, and an abstract DAO getter.
 */
package com.project.rbxproject.room.RecentActivity;

import androidx.room.RoomDatabase;

import app.session.PrepopulateCallback;

import app.recent.RecentActivityDao;

public abstract class RecentActivityDatabase extends RoomDatabase {
    public static RecentActivityDatabase instance = null;
    public static final PrepopulateCallback migration = new PrepopulateCallback(3);

    public abstract RecentActivityDao getRecentActivityDao();
}
