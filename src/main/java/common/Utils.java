package common;

import android.view.animation.Animation;

import java.util.Objects;

import app.anim.AnimationFactory;

/**
 * Holder under the name the merged runnable androidx.activity.d_2 uses: handle is its null check
 * on a target (kind 8), fadeAnimation the alpha animation it fades the toast out with (kind 26).
 */
public final class Utils {
    private Utils() {
    }

    public static void handle(Object target) { Objects.requireNonNull(target); }

    public static Animation fadeAnimation(float from, float to, long durationMs) { return AnimationFactory.d(from, to, durationMs); }
}
