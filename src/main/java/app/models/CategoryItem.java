package app.models;

/**
 * One tile of a home category row: its image resource and its label.
 */
public final class CategoryItem {
    public final int icon;
    public final String label;

    public CategoryItem(int icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
