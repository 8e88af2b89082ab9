/*
 * Reacts to state changes of the bottom sheet that hosts an EditCarrierAndBeatFragment: collapsing
 * it hides the keyboard, and hiding it both hides the keyboard and dismisses the fragment.
 */
package app.ui2;

import android.view.View;

import app.support.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

final public class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final EditCarrierAndBeatFragment owner;

    public BottomSheetStateCallback(EditCarrierAndBeatFragment editCarrierAndBeatFragment) {
        owner = editCarrierAndBeatFragment;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
    }

    @Override
    public void onStateChanged(View view, int newState) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        // Expanded, dragging, settling and any other state take the early returns, so only
        // collapsed and hidden have any effect.
        if (newState != BottomSheetBehavior.STATE_COLLAPSED) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                owner.hideKeyboard();
                owner.dismiss();
                return;
            }
            return;
        }
        owner.hideKeyboard();
    }
}
