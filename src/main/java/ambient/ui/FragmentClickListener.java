/*
 * Click handler that asks the bottom sheet behind a SoundMixAdapter to show its timer dialog. Both
 * mode branches perform the same call.
 */
package ambient.ui;

import android.view.View;

import app.support.Intrinsics;
import app.ui2.PlayPageBottomSheet;

public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final SoundMixAdapter fragment;

    /**
     * The mode only picks a switch branch, and every value leads to showTimerDialog.
     */
    public FragmentClickListener(SoundMixAdapter soundMixAdapter, int listenerMode) {
        this.mode = listenerMode;
        this.fragment = soundMixAdapter;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        SoundMixAdapter soundMixAdapter = this.fragment;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(soundMixAdapter, "this$0");
                ((PlayPageBottomSheet) ((InitialValueRunnable) soundMixAdapter.lockListener)).showTimerDialog();
                return;
            default:
                Intrinsics.checkNotNullParameter(soundMixAdapter, "this$0");
                ((PlayPageBottomSheet) ((InitialValueRunnable) soundMixAdapter.lockListener)).showTimerDialog();
                return;
        }
    }
}
