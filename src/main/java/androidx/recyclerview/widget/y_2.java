package androidx.recyclerview.widget;

/**
 * A prefetch task under the minified name the merged comparator androidx.coordinatorlayout.widget.i_2
 * (kind 2) orders: a marks an immediate task, b the view's scroll velocity, c the distance to the
 * item, d the list it belongs to.
 */
public final class y_2 {
    public boolean a;
    public int b;
    public int c;
    public RecyclerView d;
}
