package androidx.recyclerview.widget;

/**
 * A move held back until its other end is reached, under the minified name the breathwork tab
 * updater's inlined diff uses: a is the item's position in its own list, b its current position
 * counted from the end of the list being updated, c tells a removal from an insertion.
 */
public final class o_2 {
    public int a;
    public int b;
    public boolean c;

    public o_2(int positionInOwnList, int currentPosition, boolean removal) {
        this.a = positionInOwnList;
        this.b = currentPosition;
        this.c = removal;
    }
}
