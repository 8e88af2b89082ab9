package tuples;

/**
 * One label style of the solfeggio guide: the label text, its font resource and its size in sp.
 */
public final class FontSpec {
    public final Object label;
    public final Object fontResId;
    public final Object sizeSp;

    public FontSpec(Object label, Object fontResId, Object sizeSp) {
        this.label = label;
        this.fontResId = fontResId;
        this.sizeSp = sizeSp;
    }
}
