package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding:viewbinding's ViewBinding (the artifact is not served by the
 * registry): a generated or hand-written binding exposes its root view.
 */
public interface ViewBinding {
    View getRoot();
}
