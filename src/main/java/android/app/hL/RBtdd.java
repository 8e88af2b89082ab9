package android.app.hL;

/**
 * String pool (obfuscator) missing from the tree: only the fields the app reads, each holding the
 * literal its use site shows.
 */
public class RBtdd {
    public static String aaiebMYMFwAy = "HUF";
    public static String tNMAozFkQxkvAHd = "planetary_air_ambience.mp3";
    public static String uCPNOojwPOl = "Sleep";
}
