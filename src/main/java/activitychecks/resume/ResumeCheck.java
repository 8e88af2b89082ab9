package activitychecks.resume;

import android.app.Activity;

/**
 * Called first in MainActivity.onResume. Nothing in the tree shows what the original check did,
 * so it checks nothing.
 */
public final class ResumeCheck {
    private ResumeCheck() {
    }

    public static void check(Activity activity) {
    }
}
