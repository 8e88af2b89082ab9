package ambient;

/**
 * A named sound, as the merged comparator androidx.coordinatorlayout.widget.i_2 (kind 24) orders
 * them by name.
 */
public final class SoundItem {
    public final String name;

    public SoundItem(String name) {
        this.name = name;
    }
}
