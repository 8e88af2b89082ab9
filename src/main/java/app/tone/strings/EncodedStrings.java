package app.tone.strings;

/**
 * String pool of the session lists (the obfuscator's pool under this name is not in the tree):
 * the text a session row shows instead of "0.0Hz".
 */
public final class EncodedStrings {
    public static String zeroFrequencyText = "No beat";
}
