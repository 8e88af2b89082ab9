/*
 * Holds three public ints plus a kind. Kind 1 prints first=1, middle=2, last=3 as "[1>2>3]"; every
 * other kind uses Object's default text.
 */
package app.tuple;

public final class IntTriple extends Object {
    public int first;
    public int last;
    public int middle;
    // Selects the toString format; only kind 1 prints the values.
    public int kind;

    public IntTriple() {
        kind = 0;
    }

    /**
     * Ignores i and delegates, so kind starts at 0.
     */
    public IntTriple(int i) {
        this();
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                return "[" + Integer.toString(this.first) + ">" + Integer.toString(this.middle) + ">" + Integer.toString(this.last) + "]";
            default:
                return super.toString();
        }
    }
}
