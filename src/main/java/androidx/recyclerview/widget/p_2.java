package androidx.recyclerview.widget;

/**
 * A part of the two lists still to be diffed, under the minified name the breathwork tab updater's
 * inlined diff uses: old items a (inclusive) to b (exclusive) against new items c to d.
 */
public final class p_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    /** The number of new items in the range. */
    public int a() {
        return d - c;
    }

    /** The number of old items in the range. */
    public int b() {
        return b - a;
    }
}
