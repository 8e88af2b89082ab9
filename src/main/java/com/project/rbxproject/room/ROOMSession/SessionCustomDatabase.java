/*
 * Abstract Room database for custom sessions: a subclass supplies the DAO, and static fields hold
 * the built instance and a shared PrepopulateCallback.
 */
package com.project.rbxproject.room.ROOMSession;

import androidx.room.RoomDatabase;

import app.session.PrepopulateCallback;
import app.session.SessionCustomDao;

public abstract class SessionCustomDatabase extends RoomDatabase {
    /**
     * Set by ResourceHelper when it builds the database.
     */
    public static SessionCustomDatabase instance = null;
    public static final PrepopulateCallback migration = new PrepopulateCallback(0);

    public abstract SessionCustomDao getSessionCustomDao();
}
