package androidx.recyclerview.widget;

/**
 * The diff's furthest-reach array indexed from -b to b around its middle, under the minified name
 * the breathwork tab updater's inlined diff uses: c holds the values, b is the middle index.
 */
public final class l_2 {
    public final int[] c;
    public final int b;

    public l_2(int size) {
        this.c = new int[size];
        this.b = size / 2;
    }

    /** The value for diagonal k. */
    public int a(int k) {
        return c[k + b];
    }
}
