/*
 * Builds an opacity fade between two alpha values over the given milliseconds; for example, 0 to 1
 * over 300 ms fades a view in.
 */
package animations;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Builds the fade animations the main screen uses.
 */
public final class AlphaAnimations {
    private AlphaAnimations() {
    }

    public static Animation create(float from, float to, long durationMs) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(durationMs);
        return animation;
    }
}
