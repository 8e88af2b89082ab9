package o0.ZKu;

/**
 * String pool (obfuscator) missing from the tree: only the fields the app reads, each holding the
 * literal its use site shows.
 */
public class sgApcm {
    public static String ugPFPLLS = "PH";
}
