/*
 * Plain data holder for one custom beat. Each field is mapped through Gson's SerializedName to a
 * JSON key with the same spelling, so renaming a Java field leaves its serialized key unchanged.
 */
package com.project.rbxproject.room.ROOMSessionCustomBeats;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SessionCustomBeat {

    @SerializedName("fullTimeSeconds")
    public int fullTimeSeconds;

    @SerializedName("id")
    public int id;

    @SerializedName("isSelected")
    public boolean isSelected;

    @SerializedName("left")
    public float left;

    @SerializedName("position")
    public int position;

    @SerializedName("randomUUID")
    public String randomUUID;

    @SerializedName("right")
    public float right;

    @SerializedName("title")
    public String title;

    @SerializedName("totalHours")
    public int totalHours;

    @SerializedName("totalMinutes")
    public int totalMinutes;

    @SerializedName("totalSeconds")
    public int totalSeconds;

    /**
     * Kotlin's null check throws on a null title. left and right are stored as given, and every
     * other field keeps its default (0, false or null) until code sets it directly.
     */
    public SessionCustomBeat(String title, float left, float right) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.left = left;
        this.right = right;
    }
}
