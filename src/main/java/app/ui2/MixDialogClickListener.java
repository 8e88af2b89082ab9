/*
 * Click handler for the buttons of a TimerManagerBottomSheet. It reaches the player through the
 * hosting MainActivity and skips that step when the host is another activity or none. Kind 0
 * resets playback only when timerRunning is exactly FALSE, then dismisses. Kind 1 calls
 * resumeMusicService or pauseMusicService depending on timerPaused and leaves the sheet open. Kind
 * 2 always resets and dismisses, and any other kind only dismisses.
 */
package app.ui2;

import android.view.View;

import com.project.rbxproject.MainActivity;

import androidx.fragment.app.FragmentActivity;
import ambient.player.SettingsViewModel;
import app.support.Intrinsics;

public final class MixDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final TimerManagerBottomSheet fragment;

    public MixDialogClickListener(TimerManagerBottomSheet fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activityAsMain;
        int kind = this.kind;
        TimerManagerBottomSheet fragment = this.fragment;

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Because the check uses areEqual against Boolean.FALSE, a null timerRunning value
                // skips the reset just as TRUE does.
                if (Intrinsics.areEqual(fragment.getViewModel().timerRunning.getValue(), Boolean.FALSE)) {
                    FragmentActivity activity = fragment.getActivity();
                    activityAsMain = null;
                    if (activity instanceof MainActivity) {
                        activityAsMain = (MainActivity) activity;
                    }

                    if (activityAsMain != null) {
                        activityAsMain.resetPlaybackState();
                    }
                }

                // The sheet is dismissed whether or not a reset happened.
                fragment.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Only an explicit TRUE resumes. FALSE or a null timerPaused value leads to a
                // pause.
                if (Intrinsics.areEqual(fragment.getViewModel().timerPaused.getValue(), Boolean.TRUE)) {
                    FragmentActivity activity = fragment.getActivity();
                    activityAsMain = null;
                    if (activity instanceof MainActivity) {
                        activityAsMain = (MainActivity) activity;
                    }
                    if (activityAsMain != null) {
                        activityAsMain.resumeMusicService();
                    }
                } else {
                    FragmentActivity activity = fragment.getActivity();
                    activityAsMain = null;
                    if (activity instanceof MainActivity) {
                        activityAsMain = (MainActivity) activity;
                    }
                    if (activityAsMain != null) {
                        activityAsMain.pauseMusicService();
                    }
                }
                // There is no dismiss here, so the sheet stays open after a pause or resume.
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                activityAsMain = null;
                if (activity instanceof MainActivity) {
                    activityAsMain = (MainActivity) activity;
                }

                if (activityAsMain != null) {
                    // Unlike kind 0, this reset does not depend on timerRunning.
                    activityAsMain.resetPlaybackState();
                }

                fragment.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
        }
    }
}
