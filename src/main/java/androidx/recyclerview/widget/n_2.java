package androidx.recyclerview.widget;

import app.mixes.ItemDiffCallback;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The result of the breathwork tab updater's inlined diff, under the minified name it uses. From
 * the sorted diagonals it marks each old item (b) and each new item (c) with its partner's position
 * (shifted left by 4) and a flag: 1 kept unchanged, 2 kept but changed, 4 moved and changed, 8 moved
 * unchanged; 0 means removed (old) or inserted (new). d is the callback, e and f the old and new
 * list sizes. The updater then walks the same diagonals to send the updates.
 */
public final class n_2 {
    private static final int UNCHANGED = 1;
    private static final int CHANGED = 2;
    private static final int MOVED_CHANGED = 4;
    private static final int MOVED_UNCHANGED = 8;
    private static final int SHIFT = 4;

    public final int[] b;
    public final int[] c;
    public final ItemDiffCallback d;
    public final int e;
    public final int f;
    private final List<m_2> diagonals;

    public n_2(ItemDiffCallback callback, List diagonals, int[] oldStatuses, int[] newStatuses) {
        this.d = callback;
        this.diagonals = diagonals;
        this.b = oldStatuses;
        this.c = newStatuses;
        Arrays.fill(b, 0);
        Arrays.fill(c, 0);
        this.e = callback.oldList.size();
        this.f = callback.newList.size();
        // The walk needs a diagonal at each end of the lists, even an empty one.
        m_2 first = this.diagonals.isEmpty() ? null : this.diagonals.get(0);
        if (first == null || first.a != 0 || first.b != 0) {
            this.diagonals.add(0, new m_2(0, 0, 0));
        }
        this.diagonals.add(new m_2(e, f, 0));
        markMatches();
        markMoves();
    }

    private void markMatches() {
        for (m_2 diagonal : diagonals) {
            for (int i = 0; i < diagonal.c; i++) {
                int oldPosition = diagonal.a + i;
                int newPosition = diagonal.b + i;
                int flag = d.areContentsTheSame(oldPosition, newPosition) ? UNCHANGED : CHANGED;
                b[oldPosition] = (newPosition << SHIFT) | flag;
                c[newPosition] = (oldPosition << SHIFT) | flag;
            }
        }
    }

    /** An old item outside every diagonal that is the same item as a new one there was moved. */
    private void markMoves() {
        int oldPosition = 0;
        for (m_2 diagonal : diagonals) {
            for (; oldPosition < diagonal.a; oldPosition++) {
                if (b[oldPosition] == 0) {
                    markMove(oldPosition);
                }
            }
            oldPosition = diagonal.a + diagonal.c;
        }
    }

    private void markMove(int oldPosition) {
        int newPosition = 0;
        for (m_2 diagonal : diagonals) {
            for (; newPosition < diagonal.b; newPosition++) {
                if (c[newPosition] == 0 && d.areItemsTheSame(oldPosition, newPosition)) {
                    int flag = d.areContentsTheSame(oldPosition, newPosition) ? MOVED_UNCHANGED : MOVED_CHANGED;
                    b[oldPosition] = (newPosition << SHIFT) | flag;
                    c[newPosition] = (oldPosition << SHIFT) | flag;
                    return;
                }
            }
            newPosition = diagonal.b + diagonal.c;
        }
    }

    /**
     * Takes the held-back move of the given own-list position and kind out of the queue and shifts
     * the current position of those queued after it by the one item it removes or inserts.
     */
    public static o_2 a(int position, Collection updates, boolean removal) {
        o_2 found = null;
        Iterator iterator = updates.iterator();
        while (iterator.hasNext()) {
            o_2 update = (o_2) iterator.next();
            if (update.a == position && update.c == removal) {
                found = update;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            o_2 update = (o_2) iterator.next();
            update.b += removal ? -1 : 1;
        }
        return found;
    }
}
