package com.google.firebase.installations.ktx.SD;

/**
 * String constants R8 merged under this name; only the ones the Room code reads.
 */
public class sJkB {
    public static String iTmXtSpkQarK = "lastUpdated";
    public static String kAELXlrcugIMv = "beatHolder";
}
