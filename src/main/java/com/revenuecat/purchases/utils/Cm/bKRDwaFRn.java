package com.revenuecat.purchases.utils.Cm;

/**
 * String pool (obfuscator) missing from the tree: only the fields the app reads, each holding the
 * literal its use site shows.
 */
public class bKRDwaFRn {
    public static String CWVltahNAV = ", defaultFlag=";
}
