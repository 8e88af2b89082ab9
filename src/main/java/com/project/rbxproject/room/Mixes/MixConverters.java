/*
 * Gives Room a text form for each mix column. Gson handles the play-page object and the ambient
 * item lists. kotlinx.serialization's Json handles BeatItem lists through BeatItem's generated
 * serializer. Each from method must write text its matching to method can read back, because the
 * stored string is all the row keeps.
 */
package com.project.rbxproject.room.Mixes;

import androidx.room.TypeConverter;

import beats.BeatItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * JSON forms of mix_table's and remote_mix_table's object columns; null stays null.
 */
public final class MixConverters {
    private final Gson gson = new Gson();

    @TypeConverter
    public String fromPlayPageBrainWaveObject(PlayPageBrainWaveObject brainWaveObject) {
        return brainWaveObject == null ? null : this.gson.toJson(brainWaveObject);
    }

    @TypeConverter
    public PlayPageBrainWaveObject toPlayPageBrainWaveObject(String json) {
        // A plain class token is enough here: the object's list field declares its element type,
        // and Gson reads that type from the field itself.
        return json == null ? null : this.gson.fromJson(json, PlayPageBrainWaveObject.class);
    }

    @TypeConverter
    public String fromAmbientItemList(List<AmbientItem> list) {
        return list == null ? null : this.gson.toJson(list);
    }

    @TypeConverter
    public List<AmbientItem> toAmbientItemList(String json) {
        return json == null ? null : this.gson.fromJson(json, new TypeToken<List<AmbientItem>>() {}.getType());
    }

    @TypeConverter
    public String fromBeatItemList(List<BeatItem> list) {
        // ListSerializer wraps BeatItem's serializer, so the column holds one JSON array; two
        // beats become [{...},{...}].
        return Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(BeatItem.Companion.serializer()), list);
    }

    @TypeConverter
    public List<BeatItem> toBeatItemList(String json) {
        // decodeFromString throws a serialization exception when the text is not a valid BeatItem
        // array.
        return Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(BeatItem.Companion.serializer()), json);
    }
}
