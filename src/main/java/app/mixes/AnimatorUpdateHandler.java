package app.mixes;

import android.animation.ValueAnimator;

/**
 * Frame listener of the breathing circle: each animated value becomes the circle's scale and is
 * kept in the state's alpha, so the next phase starts from it. Kind 0 is the finish animation,
 * kind 1 a breathing phase; both apply the value the same way.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final ImageAnimationState state;
    public final int kind;

    public AnimatorUpdateHandler(ImageAnimationState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        state.alpha = value;
        state.imageView.setScaleX(value);
        state.imageView.setScaleY(value);
    }
}
