package listeners;

import android.view.View;
import android.view.animation.Animation;

/**
 * Fade listeners merged under one name (ctor (kind, view)). Kind 4 shows the view as its fade-in
 * starts; kinds 1 and 3 remove the view (GONE) and kind 2 hides it (INVISIBLE) when the fade-out
 * ends.
 */
public final class FadeAnimationListener implements Animation.AnimationListener {
    public final int kind;
    public final View view;

    public FadeAnimationListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (kind == 4 && view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (view == null || kind == 4) {
            return;
        }
        view.setVisibility(kind == 2 ? View.INVISIBLE : View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
