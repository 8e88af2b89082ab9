package constants.keys;

/**
 * String pool R8 merged under this name; only the fields the built code reads.
 */
public final class MessageKeys {
    public static String ITEM_NAME = "$item";
}
