package androidx.core.view;

import android.view.View;

/**
 * Holder for androidx.core.view.ViewCompat under the minified name the merged comparator
 * androidx.coordinatorlayout.widget.i_2 calls: m is getZ.
 */
public final class t0_2 {
    private t0_2() {
    }

    public static float m(View view) { return ViewCompat.getZ(view); }
}
