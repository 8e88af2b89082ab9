package android.app.hL;

/**
 * String pool R8 merged under this name; only the fields the built code reads.
 */
public class RBtdd {
    public static String tNMAozFkQxkvAHd = "planetary_air_ambience.mp3";
}
