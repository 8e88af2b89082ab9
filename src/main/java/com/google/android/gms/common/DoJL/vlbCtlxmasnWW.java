package com.google.android.gms.common.DoJL;

/**
 * String pool (obfuscator) missing from the tree: only the fields the app reads, each holding the
 * literal its use site shows.
 */
public class vlbCtlxmasnWW {
    public static String dehLoWIc = "AR";
    public static String dNyLtvbbLH = "hrs";
    public static String MFNPhvrMLrV = "174";
}
