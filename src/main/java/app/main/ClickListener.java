/*
 * Click handler whose mode, fixed at construction, picks the action: mode 0 opens the activity's
 * info dialog and any other value toggles playback.
 */
package app.main;

import android.view.View;

import com.project.rbxproject.MainActivity;

public final class ClickListener implements View.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public ClickListener(MainActivity mainActivity, int i9) {
        this.mode = i9;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                mainActivity.showInfoDialog();
                break;
            // Every mode other than 0, for example 1 or 7, ends up here and toggles playback.
            default:
                MainActivity mainActivity2 = this.activity;
                mainActivity2.togglePlayback();
                break;
        }
    }
}
