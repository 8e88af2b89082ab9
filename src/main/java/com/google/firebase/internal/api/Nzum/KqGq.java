package com.google.firebase.internal.api.Nzum;

/**
 * String constants R8 merged under this name; only the ones the Room code reads.
 */
public class KqGq {
    public static String dbp = "TEXT";
}
