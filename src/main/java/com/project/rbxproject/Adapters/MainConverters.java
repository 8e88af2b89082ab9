/*
 * Each column type has a to-JSON method and a mirror from-JSON method, all sharing one Gson
 * instance. The text one method writes is exactly what its partner reads back, so both sides must
 * keep the same shapes.
 */
package com.project.rbxproject.Adapters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;

import java.util.List;

import kotlin.Pair;

/**
 * JSON converters of recent_activity_table's list and pair columns; null stays null.
 */
public final class MainConverters {
    private final Gson gson = new Gson();

    public String fromSessionItemList(List<SessionCustomBeat> list) {
        return list == null ? null : this.gson.toJson(list);
    }

    public List<SessionCustomBeat> toSessionItemList(String json) {
        // The anonymous TypeToken subclass keeps the element type past erasure, so Gson builds
        // SessionCustomBeat objects instead of generic maps.
        return json == null ? null : this.gson.fromJson(json, new TypeToken<List<SessionCustomBeat>>() {}.getType());
    }

    public String fromAmbientItemList(List<AmbientItem> list) {
        return list == null ? null : this.gson.toJson(list);
    }

    public List<AmbientItem> toAmbientItemList(String json) {
        return json == null ? null : this.gson.fromJson(json, new TypeToken<List<AmbientItem>>() {}.getType());
    }

    /**
     * Gson writes a Pair through its two fields, so (true, 3) becomes {"first":true,"second":3}.
     */
    public String fromIsMixPair(Pair<Boolean, Integer> pair) {
        return pair == null ? null : this.gson.toJson(pair);
    }

    public Pair<Boolean, Integer> toIsMixPair(String json) {
        // Reading back needs the full Pair<Boolean, Integer> token so that second comes back as an
        // Integer, not a Double.
        return json == null ? null : this.gson.fromJson(json, new TypeToken<Pair<Boolean, Integer>>() {}.getType());
    }
}
