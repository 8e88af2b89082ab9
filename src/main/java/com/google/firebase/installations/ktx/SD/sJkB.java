package com.google.firebase.installations.ktx.SD;

/**
 * String pool; only the field the built code reads.
 */
public class sJkB {
    public static String SzZdokioMayEub = "error=";
}
