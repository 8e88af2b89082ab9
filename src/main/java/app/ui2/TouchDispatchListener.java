/*
 * Touch listener with three behaviours chosen by mode, where target must have that mode's type or
 * the cast throws. Mode 0 makes a bottom sheet draggable only while a finger is down. Mode 1 feeds
 * every event to a GestureDetector and consumes it. Any other mode restarts a 5 second delayed
 * runnable on a BreathworkPlayPageFragment at each press.
 */
package app.ui2;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.common.AppLog;
import app.support.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.project.rbxproject.Fragments.BreathworkFragment;
import com.project.rbxproject.Fragments.BreathworkPlayPageFragment;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public TouchDispatchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                AppLog companion = PlayPageBottomSheet.companion;
                int action = motionEvent.getAction();
                // Action 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL. Dragging is turned on
                // at the press and off at release or cancel, and moves leave it unchanged.
                // Returning false lets the view still handle the event.
                if (action != 0) {
                    if ((action == 1 || action == 3) && bottomSheetBehavior != null) {
                        bottomSheetBehavior.setDraggable(false);
                    }
                } else if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setDraggable(true);
                }
                return false;
            case 1:
                GestureDetector gestureDetector = (GestureDetector) target;
                int breathworkDefault = BreathworkFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(gestureDetector, "$gestureDetector");
                gestureDetector.onTouchEvent(motionEvent);
                // Returning true consumes the event, so the view's own touch handling does not
                // run.
                return true;
            default:
                BreathworkPlayPageFragment breathworkPlayPageFragment = (BreathworkPlayPageFragment) target;
                int playPageDefault = BreathworkPlayPageFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(breathworkPlayPageFragment, "this$0");
                // At each press the pending runnable is removed, the touch is reported and the
                // runnable is posted again 5000 ms later. So repeated touches push the delayed
                // action back instead of queueing copies. Other actions return false without
                // touching the timer.
                if (motionEvent.getAction() == 0) {
                    Handler handler = breathworkPlayPageFragment.handler;
                    androidx.activity.d_2 delayedRunnable = breathworkPlayPageFragment.delayedRunnable;
                    handler.removeCallbacks(delayedRunnable);
                    breathworkPlayPageFragment.onScreenTouched();
                    handler.postDelayed(delayedRunnable, 5000L);
                }
                return false;
        }
    }
}
