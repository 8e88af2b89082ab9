package q5.PnxM;

/**
 * String pool (obfuscator) missing from the tree: only the fields the app reads, each holding the
 * literal its use site shows.
 */
public class zpBzn {
    public static String JOvMKVAMQiGwL = "HU";
}
