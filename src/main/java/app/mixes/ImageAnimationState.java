package app.mixes;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Holds animation state for one image view. alpha starts fully opaque, and animator stays null
 * until assigned.
 */
public final class ImageAnimationState {
    public ValueAnimator animator;
    public final ImageView imageView;
    public float alpha = 1.0f;
    public long startTime;
    public long elapsedTime;

    public ImageAnimationState(ImageView imageView) {
        this.imageView = imageView;
    }
}
