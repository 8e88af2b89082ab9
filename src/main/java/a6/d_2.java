package a6;

/**
 * Holder for an R8 outline of compiler-generated data-class toString code under the minified name
 * the decompiled caller uses (app/ambience/ServiceState.java): append the last value and the
 * closing character. No library member stands behind it.
 */
public final class d_2 {
    private d_2() {
    }

    public static String n(StringBuilder builder, int value, char end) { return builder.append(value).append(end).toString(); }
}
