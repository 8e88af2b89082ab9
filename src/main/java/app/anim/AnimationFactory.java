package app.anim;

import android.view.animation.AlphaAnimation;
import android.widget.Button;

/**
 * Small static helpers shared by several screens: alpha fades, button tinting and a two-part
 * string join.
 */
public final class AnimationFactory {

    /** A fade from one alpha to another over the given time. */
    public static AlphaAnimation alphaAnimation(float from, float to, long durationMillis) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(durationMillis);
        return animation;
    }

    public static AlphaAnimation d(float from, float to, long durationMillis) {
        return alphaAnimation(from, to, durationMillis);
    }

    /** Joins two texts in the order given. */
    public static String y(String first, String second) {
        return first + second;
    }

    /** Colours the button's text; a null colour throws when unboxed. */
    public static void tintButton(Integer color, Button button) {
        button.setTextColor(color);
    }
}
