package com.google.android.gms.tasks.OINC;

/**
 * Obfuscator string pool (not a library class): only the fields the app reads, with the values
 * their callers show.
 */
public class EQVfYBGeLyUDtZ {
    public static String EhPLd = "price";
    public static String NNDaygxB = "741";
}
