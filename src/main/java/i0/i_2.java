package i0;

/**
 * Holder for two R8 outlines of compiler-generated data-class hashCode code under the minified name
 * the decompiled caller uses (app/ambience/ServiceState.java): fold one field's hash into the
 * running hash, then multiply. No library member stands behind them.
 */
public final class i_2 {
    private i_2() {
    }

    public static int e(Object value, int hash, int multiplier) { return (hash + (value == null ? 0 : value.hashCode())) * multiplier; }

    public static int f(boolean value, int hash, int multiplier) { return (hash + Boolean.hashCode(value)) * multiplier; }
}
