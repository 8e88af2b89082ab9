/*
 * Failure callback for a Google Play services Task that passes the exception on to the activity's
 * download error handler.
 */
package app.main;

import com.google.android.gms.tasks.OnFailureListener;
import com.project.rbxproject.MainActivity;

public final class FailureListener implements OnFailureListener {

    public final int mode;
    public final MainActivity activity;

    public FailureListener(MainActivity mainActivity, int i9) {
        this.mode = i9;
        this.activity = mainActivity;
    }

    @Override
    public final void onFailure(Exception e9) {
        // Both branches call handleDownloadError with the same exception, so mode 0 and any other
        // mode give the same result.
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                mainActivity.handleDownloadError(e9);
                break;
            default:
                MainActivity mainActivity2 = this.activity;
                mainActivity2.handleDownloadError(e9);
                break;
        }
    }
}
