package ya;

/**
 * Holder for the hidden-string decoder variant a(long) under the minified name the decompiled
 * caller uses; it hands on to the project's one decoder, strings.StringDecoder.
 */
public final class a_2 {
    private a_2() {
    }

    public static String a(long id) { return strings.StringDecoder.decode(id); }
}
