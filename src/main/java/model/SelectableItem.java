package model;

/**
 * One filter chip of the sound tabs: the tag it filters by and whether it is the selected one.
 */
public final class SelectableItem {
    public final String label;
    public boolean selected;

    public SelectableItem(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }
}
