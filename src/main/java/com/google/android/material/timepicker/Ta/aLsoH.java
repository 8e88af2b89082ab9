package com.google.android.material.timepicker.Ta;

/**
 * Obfuscator string pool (not a library class): only the fields the app reads, with the values
 * their callers show.
 */
public class aLsoH {
    public static String yjcQnr = "Remote Mix";
    public static String zsbfHKaahzTrXq = "lake_shore_ambience.mp3";
}
