package org.apache.http.entity.zxR;

/**
 * String pool R8 merged under this name; only the fields the built code reads.
 */
public class ftHDJAXiwH {
    public static String ehpPvyUyNc = "Clucking";
}
