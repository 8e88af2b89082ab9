package com.google.firebase.perf.session.gauges.constants;

/**
 * String pool (obfuscator) missing from the tree: only the fields the app reads, each holding the
 * literal its use site shows.
 */
public class SVuAKxAQhusTM {
    public static String URSzEyMPTNcdzSf = "CAD";
}
