package strings;

/**
 * Stands where the app's hidden-string decoder was. It decodes nothing: each id gives a text made
 * from the id's own decimal digits, so the same id always gives the same text and different ids
 * give different texts. Each text ends in a space: code that trims what a user typed and compares
 * it with a hidden text (the promo-code check) can never match, so no hidden text becomes a key.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long id) {
        return Long.toString(id) + ' ';
    }

    /** The same as decode, under the short name some callers use. */
    public static String a(long id) {
        return decode(id);
    }
}
