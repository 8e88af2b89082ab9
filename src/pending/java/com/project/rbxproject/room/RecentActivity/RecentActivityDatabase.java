package com.project.rbxproject.room.RecentActivity;

import b4.c0_2;

import app.session.PrepopulateCallback;

import recent.RecentActivityDao;

public abstract class RecentActivityDatabase extends c0_2 {
    /**
     * Starts null; nothing in this class assigns it.
     */
    public static RecentActivityDatabase instance = null;
    public static final PrepopulateCallback migration = new PrepopulateCallback(3);

    public abstract RecentActivityDao getRecentActivityDao();
}
