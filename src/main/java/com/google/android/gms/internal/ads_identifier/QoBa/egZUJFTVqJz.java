package com.google.android.gms.internal.ads_identifier.QoBa;

/**
 * String pool R8 merged under this name; only the fields the built code reads.
 */
public class egZUJFTVqJz {
    public static String IIkNKonjXe = "Nature";
}
