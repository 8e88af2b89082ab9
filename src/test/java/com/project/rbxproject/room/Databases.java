package com.project.rbxproject.room;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import com.project.rbxproject.room.Mixes.MixDatabase;
import com.project.rbxproject.room.ROOMSession.SessionCustomDatabase;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeatDatabase;
import com.project.rbxproject.room.ROOMcustom.BeatCustomDatabase;
import com.project.rbxproject.room.RecentActivity.RecentActivityDatabase;
import com.project.rbxproject.room.SubscriptionStatus.AppDatabase;

import java.io.File;

/**
 * Closes the app's database singletons and deletes their files. Screens get their view models from
 * the library's factory, which keeps the first Application of the run, so a database a screen opens
 * sits in the first test's folder, not in the running test's: a file left there reaches every later
 * test of the run.
 */
public final class Databases {
    private Databases() {
    }

    public static void closeAndDelete() {
        delete(BeatCustomDatabase.instance);
        BeatCustomDatabase.instance = null;
        delete(SessionCustomBeatDatabase.instance);
        SessionCustomBeatDatabase.instance = null;
        delete(SessionCustomDatabase.instance);
        SessionCustomDatabase.instance = null;
        delete(MixDatabase.instance);
        MixDatabase.instance = null;
        delete(RecentActivityDatabase.instance);
        RecentActivityDatabase.instance = null;
        delete(AppDatabase.INSTANCE);
        AppDatabase.INSTANCE = null;
    }

    private static void delete(RoomDatabase database) {
        if (database == null) {
            return;
        }
        String path = database.getOpenHelper().getWritableDatabase().getPath();
        database.close();
        SQLiteDatabase.deleteDatabase(new File(path));
    }
}
