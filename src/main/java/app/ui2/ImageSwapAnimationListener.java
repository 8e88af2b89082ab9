/*
 * Animation listener that waits for one animation to end, then sets the sheet's icon to a stored
 * image resource and starts a second animation on the icon, chaining the two into a swap. Both
 * steps read the binding again and skip silently when the binding or the icon view is null.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.view.binding.FullPlayerBinding;

public final class ImageSwapAnimationListener implements Animation.AnimationListener {
    /**
     * The follow-up animation played on the icon after the image change; $imageRes is the drawable
     * applied at that moment.
     */
    public final /* synthetic */ Animation $animation;
    public final /* synthetic */ int $imageRes;
    public final /* synthetic */ PlayPageBottomSheet this$0;

    public ImageSwapAnimationListener(PlayPageBottomSheet playPageBottomSheet, int i, Animation animation) {
        this.this$0 = playPageBottomSheet;
        this.$imageRes = i;
        this.$animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        FullPlayerBinding fullPlayerBinding = this.this$0.binding;
        View view = null;
        ImageView iconView = fullPlayerBinding != null ? fullPlayerBinding.iconView : null;
        if (iconView != null) {
            iconView.setImageResource(this.$imageRes);
        }
        fullPlayerBinding = this.this$0.binding;
        if (fullPlayerBinding != null) {
            view = fullPlayerBinding.iconView;
        }
        if (view != null) {
            view.startAnimation(this.$animation);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
