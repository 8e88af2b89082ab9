package com.google.android.gms.common.DoJL;

/**
 * String pool read by SessionCustomAdapter: the plural hour label of a session's duration.
 */
public class vlbCtlxmasnWW {
    public static String dNyLtvbbLH = "dNyLtvbbLH";
    public static String dehLoWIc = "dehLoWIc";
}
