package com.google.android.gms.tasks.OINC;

/**
 * String pool (obfuscator) missing from the tree: only the fields the app reads, each holding the
 * literal its use site shows.
 */
public class EQVfYBGeLyUDtZ {
    public static String EhPLd = "price";
}
