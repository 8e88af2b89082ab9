package app.mixes;

import model.BreathPattern;
import app.support.Intrinsics;

import java.util.List;

public final class ItemDiffCallback {
    public final List oldItems;
    public final List newItems;

    public ItemDiffCallback(List oldList, List newList) {
        Intrinsics.u(oldList, "oldList");
        this.oldItems = oldList;
        this.newItems = newList;
    }

    /**
     * Items match by BreathPattern id rather than content, so both lists must hold only
     * BreathPattern objects.
     */
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.h(((BreathPattern) this.oldItems.get(oldPosition)).id, ((BreathPattern) this.newItems.get(newPosition)).id);
    }
}
