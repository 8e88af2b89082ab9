/*
 * Room entity for the mix_table rows that MixDatabase stores: the constructor takes every column,
 * and Room reads the columns back through the getters. mixTitle and ambientItems are marked
 * @NonNull, so Room makes their columns NOT NULL, while the beat object, its volume and the id may
 * be null. Columns Room can't store as they are, such as the beat object and the sound list, go
 * through the MixConverters that MixDatabase registers.
 */
package com.project.rbxproject.room.Mixes;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;

import java.util.List;

/**
 * A saved mix: its sounds with their volumes, and the beat that plays with them.
 */
@Entity(tableName = "mix_table")
public class MixObject {
    /**
     * A boxed key, so null means not set, and Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer mixId;
    @NonNull
    private String mixTitle;
    private PlayPageBrainWaveObject brainWaveObject;
    private Integer brainWaveVolumeProgress;
    @NonNull
    private List<AmbientItem> ambientItems;
    private boolean isBinauralBeatSelected;
    /**
     * Stored as given; nothing here derives it from the size of ambientItems.
     */
    private int totalSounds;

    public MixObject(Integer mixId, @NonNull String mixTitle, PlayPageBrainWaveObject brainWaveObject, Integer brainWaveVolumeProgress, @NonNull List<AmbientItem> ambientItems, boolean isBinauralBeatSelected, int totalSounds) {
        this.mixId = mixId;
        this.mixTitle = mixTitle;
        this.brainWaveObject = brainWaveObject;
        this.brainWaveVolumeProgress = brainWaveVolumeProgress;
        // The list passed in is kept as is, and getAmbientItems returns that same list, so a
        // caller's changes to it show in this object.
        this.ambientItems = ambientItems;
        this.isBinauralBeatSelected = isBinauralBeatSelected;
        this.totalSounds = totalSounds;
    }

    public Integer getMixId() {
        return this.mixId;
    }

    public void setMixId(Integer mixId) {
        this.mixId = mixId;
    }

    @NonNull
    public String getMixTitle() {
        return this.mixTitle;
    }

    public PlayPageBrainWaveObject getBrainWaveObject() {
        return this.brainWaveObject;
    }

    public Integer getBrainWaveVolumeProgress() {
        return this.brainWaveVolumeProgress;
    }

    @NonNull
    public List<AmbientItem> getAmbientItems() {
        return this.ambientItems;
    }

    public boolean isBinauralBeatSelected() {
        return this.isBinauralBeatSelected;
    }

    public int getTotalSounds() {
        return this.totalSounds;
    }
}
