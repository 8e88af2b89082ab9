package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

/**
 * Holder for the fragment library's transition helper under the minified name the merged
 * runnable androidx.activity.d_2 (kind 5) calls: sets one visibility on every view of a list.
 */
public final class n1_2 {
    private n1_2() {
    }

    public static void a(int visibility, ArrayList<View> views) { for (View view : views) view.setVisibility(visibility); }
}
