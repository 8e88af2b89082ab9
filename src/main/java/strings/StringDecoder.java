package strings;

/**
 * Stands where the app's hidden-string decoder was. It decodes nothing: each id gives a text made
 * from the id's own decimal digits, so the same id always gives the same text and different ids
 * give different texts.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long id) {
        return Long.toString(id);
    }

    /** The same as decode, under the short name some callers use. */
    public static String a(long id) {
        return decode(id);
    }
}
