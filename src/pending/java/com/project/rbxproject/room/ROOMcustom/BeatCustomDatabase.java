package com.project.rbxproject.room.ROOMcustom;

import b4.c0_2;

import app.session.PrepopulateCallback;

import beats.BeatCustomDao;

public abstract class BeatCustomDatabase extends c0_2 {
    /**
     * Starts null; nothing in this class assigns it.
     */
    public static BeatCustomDatabase instance = null;
    public static final PrepopulateCallback migration = new PrepopulateCallback(2);

    public abstract BeatCustomDao getBeatCustomDao();
}
