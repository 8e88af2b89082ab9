package ambient;

import android.animation.ValueAnimator;

import com.project.rbxproject.Fragments.BeatLibraryFragment;

import databinding.BeatLibraryBinding;

/**
 * The beat library's header animations, built as (fragment, kind) by its scroll listener: kind 0
 * colours the toolbar, kind 1 fades the toolbar's title in, kind 2 fades the header's title out.
 */
public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BeatLibraryFragment fragment;
    public final int kind;

    public AnimatorUpdateListener(BeatLibraryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        BeatLibraryBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        Object value = animator.getAnimatedValue();
        switch (kind) {
            case 0:
                binding.toolbar.setBackgroundColor((Integer) value);
                return;
            case 1:
                binding.toolbarTextview.setAlpha((Float) value);
                binding.toolbarSubtitle.setAlpha((Float) value);
                return;
            default:
                binding.categoryNameTextview.setAlpha((Float) value);
                binding.numberOfItemsInCategoryTextview.setAlpha((Float) value);
        }
    }
}
