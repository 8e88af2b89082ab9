package com.google.firebase.installations.ktx.SD;

/**
 * String pool R8 merged under this name; only the fields the built code reads.
 */
public class sJkB {
    public static String iTmXtSpkQarK = "lastUpdated";
    public static String kAELXlrcugIMv = "beatHolder";
    public static String SzZdokioMayEub = "error=";
}
