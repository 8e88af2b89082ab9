/*
 * Plain data holder for one session entry: the constructor requires a non-null title and sets
 * title, left, right and the two flags, while the identifier, time counts, selection flag and
 * position keep their defaults (null, 0, false) until assigned elsewhere.
 */
package com.project.rbxproject.Data;

import app.support.Intrinsics;

public final class SessionCustomItem {
    public String randomUUID;
    public String title;
    public float left;
    public float right;
    public boolean isCustomItem;
    public boolean isLocked;
    public int totalSeconds;
    public int totalMinutes;
    public int totalHours;
    public int fullTimeSeconds;
    public boolean isSelected;
    public int position;

    public SessionCustomItem(String title, float left, float right, boolean isCustomItem, boolean isLocked) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.left = left;
        this.right = right;
        this.isCustomItem = isCustomItem;
        this.isLocked = isLocked;
    }
}
