package com.project.rbxproject.room.Mixes;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.common.AppLog;
import app.mix.MixDao;

/**
 * mix_database; Room generates MixDatabase_Impl. MixViewModel builds it once, under lock, into
 * instance.
 */
@Database(entities = {MixObject.class, RemoteMixObject.class}, version = 3)
@TypeConverters(MixConverters.class)
public abstract class MixDatabase extends RoomDatabase {
    public static final AppLog lock = new AppLog();
    public static volatile MixDatabase instance = null;

    public abstract MixDao mixDao();
}
