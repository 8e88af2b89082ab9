package layout;

import android.view.ViewGroup;

/**
 * Layout params with a draw order, as the merged comparator androidx.coordinatorlayout.widget.i_2
 * (kind 4) orders child views: sortLast views after the others, then by order.
 */
public class OrderedLayoutParams extends ViewGroup.LayoutParams {
    public boolean sortLast;
    public int order;

    public OrderedLayoutParams(int width, int height) {
        super(width, height);
    }
}
