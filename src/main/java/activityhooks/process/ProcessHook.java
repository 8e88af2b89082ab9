package activityhooks.process;

import android.app.Activity;

/**
 * Called first in MainActivity.onResume. Nothing in the tree shows what the original hook did,
 * so it does nothing.
 */
public final class ProcessHook {
    private ProcessHook() {
    }

    public static void process(Activity activity) {
    }
}
