/*
 * Gson-based conversion between a list of session beats and its JSON text, using one Gson instance
 * for both directions.
 */
package com.project.rbxproject.room.ROOMSession;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;

import java.util.List;

/**
 * JSON form of session_custom_table's sessionItems column.
 */
public final class Converters {
    private final Gson gson = new Gson();

    public String fromSessionCustomBeatList(List<SessionCustomBeat> list) {
        return this.gson.toJson(list);
    }

    public List<SessionCustomBeat> toSessionCustomBeatList(String json) {
        // The anonymous TypeToken keeps the element type, so Gson builds SessionCustomBeat objects
        // rather than maps.
        return this.gson.fromJson(json, new TypeToken<List<SessionCustomBeat>>() {}.getType());
    }
}
