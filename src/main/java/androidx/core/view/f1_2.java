package androidx.core.view;

import java.util.WeakHashMap;

/**
 * The view library's per-view animator map under the minified name the merged comparator
 * androidx.coordinatorlayout.widget.i_2 (kind 0) reads before ordering views by elevation.
 */
public final class f1_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private f1_2() {
    }
}
