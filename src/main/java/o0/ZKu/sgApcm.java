package o0.ZKu;

/**
 * Obfuscator string pool (not a library class): only the fields the app reads, with the values
 * their callers show.
 */
public class sgApcm {
    public static String LaIBG = "focus";
    public static String ugPFPLLS = "PH";
}
