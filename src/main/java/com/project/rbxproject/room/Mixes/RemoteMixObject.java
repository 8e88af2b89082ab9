/*
 * Room entity of remote_mix_table that holds a fetched collection's id, its beat list and a
 * timestamp, with public fields Room reads and writes directly.
 */
package com.project.rbxproject.room.Mixes;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import beats.BeatItem;

import java.util.List;

/**
 * The one cached copy (id 1) of the remote mix collection shown on Home.
 */
@Entity(tableName = "remote_mix_table")
public class RemoteMixObject {
    /**
     * Not generated: the caller supplies the key.
     */
    @PrimaryKey
    public int id;
    @NonNull
    public String collectionId;
    @NonNull
    public List<BeatItem> mixes;
    public long lastUpdated;

    public RemoteMixObject(int id, @NonNull String collectionId, @NonNull List<BeatItem> mixes, long lastUpdated) {
        this.id = id;
        this.collectionId = collectionId;
        this.mixes = mixes;
        this.lastUpdated = lastUpdated;
    }
}
