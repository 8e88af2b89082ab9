/*
 * Re-enables a view or closes a dialog when an animation ends, and mode decides how target is
 * cast. Mode 0 treats it as a PlayPageBottomSheet and enables its player container, and 1 treats
 * it as a CustomCreationFragment and enables its toggle button. Any other value treats it as a
 * ToastDialog and dismisses it. A target of the wrong type for its mode throws ClassCastException
 * only when the animation ends, not at construction.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;

import app.mixes.ToastDialog;
import app.view.binding.FullPlayerBinding;

import com.project.rbxproject.Fragments.CustomCreationFragment;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final int mode;
    public final View.OnCreateContextMenuListener target;

    public AnimationEndListener(View.OnCreateContextMenuListener target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int mode = this.mode;
        View.OnCreateContextMenuListener target = this.target;
        switch (mode) {
            case 0:
                FullPlayerBinding fullPlayerBinding = ((PlayPageBottomSheet) target).binding;
                // A null binding or container leaves nothing enabled and returns quietly.
                if (fullPlayerBinding != null) {
                    View containerLayout = fullPlayerBinding.containerLayout;
                    if (containerLayout != null) {
                        containerLayout.setEnabled(true);
                        return;
                    }
                }
                return;
            case 1:
                CustomCreationFragment customCreationFragment = (CustomCreationFragment) target;
                View view = customCreationFragment.toggleButton;
                if (view != null) {
                    view.setEnabled(true);
                    return;
                }
                return;
            default:
                ((ToastDialog) target).dismiss();
                return;
        }
    }

    /**
     * Repeat and start events are ignored; only the end of the animation acts.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
