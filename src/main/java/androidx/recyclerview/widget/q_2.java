package androidx.recyclerview.widget;

/**
 * A path found by the diff's middle search, under the minified name the breathwork tab updater's
 * inlined diff uses: from (a, b) to (c, d) in old and new positions; e is set when the backward
 * search found it.
 */
public final class q_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public boolean e;

    /** The length of its matching run: the shorter of its two spans. */
    public int a() {
        return Math.min(c - a, d - b);
    }
}
