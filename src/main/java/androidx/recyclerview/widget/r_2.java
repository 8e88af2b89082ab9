package androidx.recyclerview.widget;

import androidx.coordinatorlayout.widget.i_2;

import java.util.Comparator;

/**
 * The order the breathwork tab updater sorts its diagonals in before dispatching: by their old
 * position, the merged comparator i_2 of kind 1.
 */
public final class r_2 {
    public static final Comparator a = new i_2(1);

    private r_2() {
    }
}
