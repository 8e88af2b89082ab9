/*
 * Drives a linear float animation for an ImageView and keeps the running ValueAnimator, so a new
 * start cancels the old one and pause can freeze it. Each frame goes to AnimatorUpdateHandler with
 * index 1.
 */
package app.mixes;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class ImageAnimationState {
    public ValueAnimator animator;
    public final ImageView imageView;
    public float alpha = 1.0f;
    public long startTime;
    public long elapsedTime;

    public ImageAnimationState(ImageView imageView) {
        this.imageView = imageView;
    }

    /** Animates the circle from startScale to endScale over durationMillis, replacing any running animation. */
    public final void start(float startScale, float endScale, long durationMillis) {
        if (animator != null) animator.cancel();
        // Records the start on the elapsedRealtime clock, which keeps counting through deep sleep,
        // and clears elapsedTime for the new run.
        startTime = android.os.SystemClock.elapsedRealtime();
        elapsedTime = 0L;
        animator = ValueAnimator.ofFloat(startScale, endScale);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new android.view.animation.LinearInterpolator());
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 1));
        animator.start();
    }

    public final void pause() {
        // Does nothing before the first start.
        if (animator != null) animator.pause();
    }
}
