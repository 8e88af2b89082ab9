package androidx.recyclerview.widget;

/**
 * A list-diff record under the minified name the merged comparator
 * androidx.coordinatorlayout.widget.i_2 (kind 1) orders by its position a: a run of matching items
 * (a diagonal) that starts at old position a and new position b and is c items long, as the
 * breathwork tab updater's inlined diff records them.
 */
public final class m_2 {
    public int a;
    public int b;
    public int c;

    public m_2(int a) {
        this.a = a;
    }

    public m_2(int x, int y, int size) {
        this.a = x;
        this.b = y;
        this.c = size;
    }
}
