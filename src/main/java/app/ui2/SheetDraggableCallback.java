/*
 * Makes the PlayPageBottomSheet sheet draggable only while a drag is under way and reports when
 * the sheet closes. Entering STATE_DRAGGING enables dragging, and every other state disables it.
 * On STATE_COLLAPSED or STATE_HIDDEN it also posts false to the owner's
 * playPageViewModel.isSheetExpanded. Slide updates are ignored.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.common.AppLog;
import strings.StringDecoder;

public final class SheetDraggableCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior behavior;

    public final PlayPageBottomSheet owner;

    public SheetDraggableCallback(BottomSheetBehavior behavior, PlayPageBottomSheet owner) {
        this.behavior = behavior;
        this.owner = owner;
    }

    @Override
    public final void onSlide(View view, float offset) {
        e6.l_2.u(view, StringDecoder.decode(-8362120806954996831L));
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        e6.l_2.u(view, StringDecoder.decode(-8362120755415389279L));
        BottomSheetBehavior sheetBehavior = this.behavior;
        // Dragging is enabled only when a drag has already begun, and it is disabled again as soon
        // as the sheet moves to any other state, including settling.
        if (newState != BottomSheetBehavior.STATE_DRAGGING) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                sheetBehavior.setDraggable(false);
                AppLog companion = PlayPageBottomSheet.companion;
                // postValue delivers the value on the main thread later, so observers of
                // isSheetExpanded learn about the close asynchronously.
                this.owner.getPlayPageViewModel().isSheetExpanded.postValue(Boolean.FALSE);
            } else {
                sheetBehavior.setDraggable(false);
            }
        } else {
            sheetBehavior.setDraggable(true);
        }

    }
}
