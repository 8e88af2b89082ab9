/*
 * Closes a PlayPageBottomSheet once its bottom sheet is swiped fully hidden. It ignores slide
 * updates, and on STATE_HIDDEN it unregisters itself from the behavior it was given and then
 * dismisses the owner.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import strings.StringDecoder;

public final class SheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior behavior;

    public final PlayPageBottomSheet owner;

    public SheetDismissCallback(BottomSheetBehavior behavior, PlayPageBottomSheet owner) {
        this.behavior = behavior;
        this.owner = owner;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        e6.l_2.u(view, StringDecoder.decode(-8362119746098074719L));
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        e6.l_2.u(view, StringDecoder.decode(-8362119694558467167L));
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // The callback removes itself first, so state changes during the dismissal do not
            // reach it again.
            this.behavior.removeBottomSheetCallback(this);
            // dismissAllowingStateLoss does not throw when the owner's state has already been
            // saved, as it may be after the sheet is swiped away.
            this.owner.dismissAllowingStateLoss();
        }

    }
}
