package layout;

/**
 * An entry with a position, as the merged comparator androidx.coordinatorlayout.widget.i_2 (kind 3)
 * orders them.
 */
public final class OrderedEntry {
    public final int order;

    public OrderedEntry(int order) {
        this.order = order;
    }
}
