/*
 * Plain holder for one recently played item. The constructor fills every private field, and
 * getters expose them, while id, itemPosition and drawableImage are public fields left at 0 until
 * a caller sets them. The two lists are kept as passed in, so one row type can describe a single
 * beat, a session or a mix.
 */
package com.project.rbxproject.room.RecentActivity;

import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;

import java.util.List;

import kotlin.Pair;

/**
 * A row of recent_activity_table: a beat, custom beat, session or mix played lately. isMix holds
 * (true, mix id) for mixes and (false, -1) for single beats.
 */
public class RecentActivityBeat {
    private String title;
    private String description;
    private float carrierHolder;
    private float beatHolder;
    private int identifier;
    private String categoryName;
    private int type;
    private List<SessionCustomBeat> sessionItems;
    private List<AmbientItem> ambientItems;
    private Pair<Boolean, Integer> isMix;
    /**
     * The constructor doesn't take this, so a new object has id 0 until it is assigned.
     */
    public int id;
    public int itemPosition;
    public int drawableImage;
    /**
     * Public and mutable, even though the constructor also sets it.
     */
    public boolean isLocked;

    public RecentActivityBeat(String title, String description, float carrierHolder, float beatHolder, int identifier, String categoryName, boolean isLocked, int type, List<SessionCustomBeat> sessionItems, List<AmbientItem> ambientItems, Pair<Boolean, Integer> isMix) {
        this.title = title;
        this.description = description;
        this.carrierHolder = carrierHolder;
        this.beatHolder = beatHolder;
        this.identifier = identifier;
        this.categoryName = categoryName;
        this.isLocked = isLocked;
        this.type = type;
        this.sessionItems = sessionItems;
        this.ambientItems = ambientItems;
        this.isMix = isMix;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public float getCarrierHolder() {
        return this.carrierHolder;
    }

    public float getBeatHolder() {
        return this.beatHolder;
    }

    public int getIdentifier() {
        return this.identifier;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public int getType() {
        return this.type;
    }

    public List<SessionCustomBeat> getSessionItems() {
        return this.sessionItems;
    }

    public List<AmbientItem> getAmbientItems() {
        return this.ambientItems;
    }

    /**
     * Returns the pair itself, not a boolean, so callers must read its first value to get the
     * flag.
     */
    public Pair<Boolean, Integer> isMix() {
        return this.isMix;
    }
}
