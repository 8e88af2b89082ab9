package app.mixes;

import model.BreathPattern;
import app.support.Intrinsics;

import java.util.List;

public final class ItemDiffCallback {
    public final List oldItems;
    public final List newItems;
    /** The two lists under the names the tab updater's diff reads their sizes by. */
    public final List oldList;
    public final List newList;

    public ItemDiffCallback(List oldList, List newList) {
        Intrinsics.u(oldList, "oldList");
        this.oldItems = oldList;
        this.newItems = newList;
        this.oldList = oldList;
        this.newList = newList;
    }

    /** A pattern kept at its place is redrawn only when it differs from the old one. */
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.h(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    /**
     * Items match by BreathPattern id rather than content, so both lists must hold only
     * BreathPattern objects.
     */
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.h(((BreathPattern) this.oldItems.get(oldPosition)).id, ((BreathPattern) this.newItems.get(newPosition)).id);
    }
}
