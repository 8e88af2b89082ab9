/*
 * Gathers what every mix statement needs: the database, one MixConverters instance, and the
 * insert, update and delete adapters. Each adapter is built with a kind number that picks its SQL.
 * The adapters keep a reference back to this DAO and read its converters when they bind a row, so
 * all of them share one converter instance.
 */
package app.mix;

import app.common.AppLog;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

import com.project.rbxproject.room.Mixes.MixConverters;

@Dao
public abstract class MixDao {
    public final MixConverters converters;
    public final MixInsertionAdapter insertMixAdapter;
    public final MixWriteAdapter deleteMixAdapter;
    public final MixWriteAdapter updateMixAdapter;
    public final AppLog jsonCodec;
    public final MixInsertionAdapter insertRemoteMixAdapter;
    public final RoomDatabase database;

    public MixDao(RoomDatabase roomDatabase) {
        this.converters = new MixConverters();
        this.jsonCodec = new AppLog();
        this.database = roomDatabase;
        this.insertMixAdapter = new MixInsertionAdapter(this, roomDatabase, 0);
        this.insertRemoteMixAdapter = new MixInsertionAdapter(this, roomDatabase, 1);
        this.deleteMixAdapter = new MixWriteAdapter(this, roomDatabase, 0);
        this.updateMixAdapter = new MixWriteAdapter(this, roomDatabase, 1);
        new MixDeleteAllQuery(roomDatabase, 0);
        new MixDeleteAllQuery(roomDatabase, 1);
    }
}
