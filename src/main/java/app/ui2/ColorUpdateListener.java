/*
 * Copies each frame of an integer color animation onto a text view of a PlayPageBottomSheet's
 * player binding, with the target chosen by a mode fixed at construction. Modes 0 and 1 tint the
 * artist text. Mode 2 and every other mode tint the lyrics text and then overwrite its text with a
 * fixed decoded string on each frame. The animator must produce Integer values, as an
 * ArgbEvaluator does, because the animated value is cast straight to Integer.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.support.Intrinsics;
import app.view.binding.FullPlayerBinding;
import common.FragmentCompanion;
import strings.StringDecoder;

public final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Selects the branch in onAnimationUpdate. Modes 0 and 1 behave the same, and mode 2 matches
     * any value outside 0 to 2 apart from the string it decodes.
     */
    public final int mode;
    /**
     * Read afresh on every frame, so a binding cleared while the animation is still running is
     * noticed on the next update.
     */
    public final PlayPageBottomSheet fragment;

    public ColorUpdateListener(PlayPageBottomSheet fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int i = this.mode;
        PlayPageBottomSheet fragment = this.fragment;
        switch (i) {
            case 0:
                FragmentCompanion companion = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362108519053562975L));
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(-8362108549118334047L));
                FullPlayerBinding fullPlayerBinding = fragment.binding;
                // A null binding or view, as after the view is torn down while the animator keeps
                // running, turns the frame into a no-op.
                if (fullPlayerBinding != null) {
                    TextView textView = fullPlayerBinding.artistText;
                    if (textView != null) {
                        Object animatedValue = animator.getAnimatedValue();
                        Intrinsics.checkNotNull(animatedValue, StringDecoder.decode(-8362108587773039711L));
                        // For example, an ArgbEvaluator halfway between two colors yields their
                        // blended ARGB int here, and that int becomes the text color directly.
                        textView.setTextColor(((Integer) animatedValue).intValue());
                        break;
                    }
                }
                break;
            case 1:
                FragmentCompanion companion2 = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362108244175656031L));
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(-8362108274240427103L));
                FullPlayerBinding fullPlayerBinding2 = fragment.binding;
                if (fullPlayerBinding2 != null) {
                    TextView textView2 = fullPlayerBinding2.artistText;
                    if (textView2 != null) {
                        Object animatedValue2 = animator.getAnimatedValue();
                        Intrinsics.checkNotNull(animatedValue2, StringDecoder.decode(-8362108312895132767L));
                        textView2.setTextColor(((Integer) animatedValue2).intValue());
                        break;
                    }
                }
                break;
            case 2:
                FragmentCompanion companion3 = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362109743119242335L));
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(-8362109773184013407L));
                FullPlayerBinding fullPlayerBinding3 = fragment.binding;
                if (fullPlayerBinding3 != null) {
                    TextView textView3 = fullPlayerBinding3.lyricsText;
                    if (textView3 != null) {
                        Object animatedValue3 = animator.getAnimatedValue();
                        Intrinsics.checkNotNull(animatedValue3, StringDecoder.decode(-8362109811838719071L));
                        textView3.setTextColor(((Integer) animatedValue3).intValue());
                    }
                }
                // The text is replaced on every frame whether or not the color step above found
                // the view. Because the same decoded string is used each time, the text stays
                // steady while only the color changes.
                FullPlayerBinding fullPlayerBinding4 = fragment.binding;
                if (fullPlayerBinding4 != null) {
                    TextView textView4 = fullPlayerBinding4.lyricsText;
                    if (textView4 != null) {
                        textView4.setText(StringDecoder.decode(-8362110017997149279L));
                        break;
                    }
                }
                break;
            // Reached for mode 3 and any other value, negatives included, so an unexpected mode
            // still drives the lyrics view rather than doing nothing.
            default:
                FullPlayerBinding fullPlayerBinding5 = fragment.binding;
                if (fullPlayerBinding5 != null) {
                    TextView textView5 = fullPlayerBinding5.lyricsText;
                    if (textView5 != null) {
                        Object animatedValue4 = animator.getAnimatedValue();
                        Intrinsics.checkNotNull(animatedValue4, StringDecoder.decode(-8362118711010956383L));
                        textView5.setTextColor(((Integer) animatedValue4).intValue());
                    }
                }
                FullPlayerBinding fullPlayerBinding6 = fragment.binding;
                if (fullPlayerBinding6 != null) {
                    TextView textView6 = fullPlayerBinding6.lyricsText;
                    if (textView6 != null) {
                        textView6.setText(StringDecoder.decode(-8362118917169386591L));
                        break;
                    }
                }
                break;
        }
    }
}
