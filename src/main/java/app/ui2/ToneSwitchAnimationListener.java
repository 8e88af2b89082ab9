package app.ui2;

import android.view.animation.Animation;

/**
 * The tone switch's slide on the play page: when it ends, AnimationEndListener (kind 0) enables
 * the switch's container again.
 */
public final class ToneSwitchAnimationListener implements Animation.AnimationListener {
    public final AnimationEndListener listener;

    public ToneSwitchAnimationListener(PlayPageBottomSheet sheet, int kind) {
        this.listener = new AnimationEndListener(sheet, kind);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        listener.onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
