/*
 * Mutable model for a user-made beat. The constructor sets the title, description and two holder
 * strings, and id and randomUUID are filled in later through setters. Every getter and setter
 * passes values through with no checks, so nulls and empty strings are stored as given.
 */
package com.project.rbxproject.room.ROOMcustom;

public class BeatCustom {
    private String beatHolder;
    private String carrierHolder;
    private String description;
    private int id;
    private String randomUUID;
    private String title;

    /**
     * id stays 0 and randomUUID stays null until their setters run.
     */
    public BeatCustom(String title, String description, String carrierHolder, String beatHolder) {
        this.title = title;
        this.description = description;
        this.carrierHolder = carrierHolder;
        this.beatHolder = beatHolder;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRandomUUID() {
        return this.randomUUID;
    }

    public void setRandomUUID(String randomUUID) {
        this.randomUUID = randomUUID;
    }

    public String getCarrierHolder() {
        return this.carrierHolder;
    }

    public void setCarrierHolder(String carrierHolder) {
        this.carrierHolder = carrierHolder;
    }

    public String getBeatHolder() {
        return this.beatHolder;
    }

    public void setBeatHolder(String beatHolder) {
        this.beatHolder = beatHolder;
    }
}
