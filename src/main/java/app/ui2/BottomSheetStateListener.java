/*
 * Closes a NameSheet in step with its bottom-sheet behavior. A collapse only hides the keyboard,
 * while hiding the sheet hides the keyboard and also dismisses the dialog.
 */
package app.ui2;

import android.view.View;

import app.support.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final NameSheet dialog;

    public BottomSheetStateListener(NameSheet nameSheet) {
        this.dialog = nameSheet;
    }

    @Override
    public final void onSlide(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
    }

    @Override
    public final void onStateChanged(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        NameSheet nameSheet = this.dialog;
        // State 4 is BottomSheetBehavior.STATE_COLLAPSED and 5 is STATE_HIDDEN; dragging, settling
        // and expanded states fall through with no effect.
        if (i != 4) {
            if (i == 5) {
                int sheetCode = NameSheet.sheetCode;
                nameSheet.hideKeyboard();
                nameSheet.dismiss();
                return;
            }
            return;
        }
        int sheetCode2 = NameSheet.sheetCode;
        nameSheet.hideKeyboard();
    }
}
