package com.project.rbxproject.room.ROOMSession;

import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;

import java.util.List;

/**
 * A row of session_custom_table: a named timeline of beats with their durations; description holds
 * the total duration text. id 0 lets the table assign one.
 */
public class SessionCustom {
    private int id;
    private String title;
    private List<SessionCustomBeat> sessionItems;
    private String description;

    public SessionCustom(String title, List<SessionCustomBeat> sessionItems, String description) {
        this.title = title;
        this.sessionItems = sessionItems;
        this.description = description;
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

    public List<SessionCustomBeat> getSessionItems() {
        return this.sessionItems;
    }

    public String getDescription() {
        return this.description;
    }
}
