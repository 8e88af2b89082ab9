/*
 * Abstract Room database for custom beats, with a static instance slot, a PrepopulateCallback
 * built with 2, and an abstract DAO getter.
 */
package com.project.rbxproject.room.ROOMcustom;

import androidx.room.RoomDatabase;

import app.session.PrepopulateCallback;

import app.beats.BeatCustomDao;

public abstract class BeatCustomDatabase extends RoomDatabase {
    public static BeatCustomDatabase instance = null;
    public static final PrepopulateCallback migration = new PrepopulateCallback(2);

    public abstract BeatCustomDao getBeatCustomDao();
}
