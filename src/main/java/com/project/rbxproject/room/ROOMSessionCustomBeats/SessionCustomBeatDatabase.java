/*
 * Abstract Room database for session custom beats, with a static instance slot, a shared
 * PrepopulateCallback built with 1, and an abstract DAO getter.
 */
package com.project.rbxproject.room.ROOMSessionCustomBeats;

import androidx.room.RoomDatabase;

import app.session.PrepopulateCallback;

import sessionbeats.SessionCustomBeatDao;

public abstract class SessionCustomBeatDatabase extends RoomDatabase {
    public static SessionCustomBeatDatabase instance = null;
    public static final PrepopulateCallback migration = new PrepopulateCallback(1);

    public abstract SessionCustomBeatDao getSessionCustomBeatDao();
}
