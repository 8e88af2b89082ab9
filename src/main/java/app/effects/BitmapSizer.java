package app.effects;

import android.content.res.Resources;
import android.view.ViewGroup;

import com.github.jinatonic.confetti.ConfettiManager;
import com.project.rbxproject.R;

/**
 * Confetti sizes in pixels, read once from the confetti library's dimens (as its CommonConfetti
 * does), and the confetti manager of the screen that made this holder.
 */
public final class BitmapSizer {
    /** Side of one confetto bitmap (default_confetti_size). */
    public static int PARTICLE_SIZE;
    /** Mean fall speed, px per second (default_velocity_normal). */
    public static int FALL_SPEED;
    /** Speed spread, px per second (default_velocity_slow). */
    public static int MAX_SPEED;

    public ConfettiManager emitter;

    public BitmapSizer(ViewGroup container) {
        if (PARTICLE_SIZE == 0) {
            Resources resources = container.getResources();
            PARTICLE_SIZE = resources.getDimensionPixelSize(R.dimen.default_confetti_size);
            FALL_SPEED = resources.getDimensionPixelOffset(R.dimen.default_velocity_normal);
            MAX_SPEED = resources.getDimensionPixelOffset(R.dimen.default_velocity_slow);
        }
    }
}
