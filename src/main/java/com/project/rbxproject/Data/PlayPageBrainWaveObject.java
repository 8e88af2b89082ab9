/*
 * Carries one playable item for the play page. It is built once through the constructor and read
 * only through getters, with no setters, so any change means building a new object.
 */
package com.project.rbxproject.Data;

import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;

import java.util.List;

/**
 * The beat, custom beat or session shown on the play page; a saved mix keeps it as JSON. type 1 is a
 * plain tone without session items.
 */
public class PlayPageBrainWaveObject {
    /**
     * A saved mix stores these fields by name through Gson, so renaming one leaves that value
     * empty when older mixes are read.
     */
    private String title;
    private String description;
    /**
     * Carrier and beat values are kept exactly as passed; no range or relation between them is
     * checked here.
     */
    private float carrierHolder;
    private float beatHolder;
    private int identifier;
    private String categoryName;
    private boolean isLocked;
    private int type;
    /**
     * The reference given to the constructor is kept as is, not copied, so later changes to the
     * caller's list show through getSessionItems. It may also be null.
     */
    private List<SessionCustomBeat> sessionItems;

    public PlayPageBrainWaveObject(String title, String description, float carrierHolder, float beatHolder, int identifier, String categoryName, boolean isLocked, int type, List<SessionCustomBeat> sessionItems) {
        this.title = title;
        this.description = description;
        this.carrierHolder = carrierHolder;
        this.beatHolder = beatHolder;
        this.identifier = identifier;
        this.categoryName = categoryName;
        this.isLocked = isLocked;
        this.type = type;
        this.sessionItems = sessionItems;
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

    public boolean isLocked() {
        return this.isLocked;
    }

    public int getType() {
        return this.type;
    }

    public List<SessionCustomBeat> getSessionItems() {
        return this.sessionItems;
    }
}
