package org.apache.http.entity.zxR;

/**
 * String pool (obfuscator) missing from the tree: only the fields the app reads, each holding the
 * literal its use site shows.
 */
public class ftHDJAXiwH {
    public static String tHJEkezPkf = "RO";
    public static String ehpPvyUyNc = "Clucking";
}
