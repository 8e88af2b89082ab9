/*
 * Keeps the bottom sheet from staying hidden: when its state becomes 5 (STATE_HIDDEN), it sets the
 * sheet back to 4 (STATE_COLLAPSED), so a swipe down leaves the sheet at its peek height instead
 * of closing it.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import strings.StringDecoder;

public final class SheetCollapseCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public final void onSlide(View view, float slideOffset) {
        // Slide offsets are ignored, and only state changes are acted on.
        e6.l_2.u(view, StringDecoder.decode(-8362114364504052831L));
    }

    @Override
    public final void onStateChanged(View view, int newState) {

        e6.l_2.u(view, StringDecoder.decode(-8362114270014772319L));
        if (newState == 5) {
            // A hidden sheet is pulled back to the collapsed state
            BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
            e6.l_2.t(behavior, StringDecoder.decode(-8362114321554379871L));
            behavior.setState(4);
        }

    }
}
