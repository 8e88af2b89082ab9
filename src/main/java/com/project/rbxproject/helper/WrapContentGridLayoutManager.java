/*
 * A grid layout manager that never scrolls vertically and picks its span count from its own
 * height. It starts with 4 spans and resets the count on every layout pass using itemHeight.
 */
package com.project.rbxproject.helper;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentGridLayoutManager extends GridLayoutManager {
    /**
     * The height of one item in the same pixel units as getHeight; it must be nonzero because
     * onLayoutChildren divides by it.
     */
    public final int itemHeight;

    public WrapContentGridLayoutManager(Context context, int itemHeight) {
        super(context, 4);
        this.itemHeight = itemHeight;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    // Lays out once, then derives a count between 3 and 5 from the available height and lays out again.
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
            // For example, a height of 500 with itemHeight 120 gives 4; a height of 800 gives 6,
            // capped to 5; a height of 200 gives 1, raised to 3. The second pass then lays the
            // items out again under the new count.
            setSpanCount(Math.max(3, Math.min(getHeight() / this.itemHeight, 5)));
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapContentGridLayoutManager", "IndexOutOfBoundsException in RecyclerView");
        }
    }
}
