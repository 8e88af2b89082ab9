package androidx.recyclerview.widget;

/**
 * A list-diff record under the minified name the merged comparator
 * androidx.coordinatorlayout.widget.i_2 (kind 1) orders by its position a.
 */
public final class m_2 {
    public int a;

    public m_2(int a) {
        this.a = a;
    }
}
