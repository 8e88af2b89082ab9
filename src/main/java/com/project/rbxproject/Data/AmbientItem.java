/*
 * Holds the state of one mixer sound, set mostly through the constructor. Setters change only
 * volume, progress, the playing flag and the original position. The id and isFavorite fields are
 * open for callers to assign directly.
 */
package com.project.rbxproject.Data;

import java.util.List;

/**
 * One ambient or music loop of the mixer, in the argument order of AmbientFactory.buildAmbientItems.
 * Saved mixes and recent-activity rows keep lists of these as JSON.
 */
public class AmbientItem {
    /**
     * The constructor never sets this, so it stays 0 unless a caller assigns it.
     */
    public int id;
    /**
     * Gson stores each field under its own name, so renaming a field here stops JSON saved earlier
     * from filling it.
     */
    private String mTextTitle;
    private float volume;
    private boolean isPlaying;
    private int progress;
    /**
     * Starts as the constructor's position; setOriginalPosition can move it later.
     */
    private int originalPosition;
    private String soundId;
    private boolean isLocked;
    private boolean isNewItem;
    private boolean isAmbienceTab;
    private List<String> tags;

    /**
     * Gson does not run this constructor when it reads JSON. Fields missing from the text keep
     * Java defaults: null, 0 or false.
     */
    public AmbientItem(String mTextTitle, float volume, boolean isPlaying, int progress, int originalPosition, String soundId, boolean isLocked, boolean isNewItem, boolean isAmbienceTab, List<String> tags) {
        this.mTextTitle = mTextTitle;
        this.volume = volume;
        this.isPlaying = isPlaying;
        this.progress = progress;
        this.originalPosition = originalPosition;
        this.soundId = soundId;
        this.isLocked = isLocked;
        this.isNewItem = isNewItem;
        this.isAmbienceTab = isAmbienceTab;
        this.tags = tags;
    }

    public String getmTextTitle() {
        return this.mTextTitle;
    }

    public float getVolume() {
        return this.volume;
    }

    public boolean isPlaying() {
        return this.isPlaying;
    }

    public void setPlaying(boolean playing) {
        this.isPlaying = playing;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getOriginalPosition() {
        return this.originalPosition;
    }

    public void setOriginalPosition(int originalPosition) {
        this.originalPosition = originalPosition;
    }

    public String getSoundId() {
        return this.soundId;
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    public boolean isNewItem() {
        return this.isNewItem;
    }

    public boolean isAmbienceTab() {
        return this.isAmbienceTab;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public void setVolume(float volume) { this.volume = volume; }

    public void setProgress(int progress) { this.progress = progress; }

    // No screen marks an item as a favourite yet, so AmbientViewModel's favourites-first sort keeps the list order.
    public boolean isFavorite;
}
