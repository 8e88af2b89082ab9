package entries;

/**
 * A named entry, as the merged comparator androidx.coordinatorlayout.widget.i_2 (its last kinds)
 * orders them by name.
 */
public final class NamedEntry {
    public final String name;

    public NamedEntry(String name) {
        this.name = name;
    }
}
