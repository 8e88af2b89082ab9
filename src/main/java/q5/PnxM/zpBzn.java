package q5.PnxM;

/**
 * Obfuscator string pool (not a library class): only the fields the app reads, with the values
 * their callers show.
 */
public class zpBzn {
    public static String JOvMKVAMQiGwL = "HU";
    public static String jVkMW = "config";
}
