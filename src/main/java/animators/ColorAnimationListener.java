package animators;

import android.animation.ValueAnimator;

import com.project.rbxproject.MainActivity;

import databinding.ActivityMainBinding;

/**
 * Colour animator listeners merged under one name (ctor (target, kind)). Kind 3 paints the main
 * screen's root with the animated colour.
 */
public final class ColorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public ColorAnimationListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ActivityMainBinding binding = ((MainActivity) target).binding;
        if (binding != null) {
            binding.getRoot().setBackgroundColor((Integer) animation.getAnimatedValue());
        }
    }
}
