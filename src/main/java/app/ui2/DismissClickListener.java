/*
 * Closes its BreathworkInfoSheet on click. Index 0 and every other index run the same dismiss, so
 * the index does not change the result. The owner is read through the BottomSheetDialogFragment
 * type that dismiss is called on.
 */
package app.ui2;

import android.view.View;

import app.support.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final int index;
    public final BreathworkInfoSheet owner;

    public DismissClickListener(BreathworkInfoSheet owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        BottomSheetDialogFragment bottomSheetDialogFragment = this.owner;
        // Both branches behave alike, so a listener with any index only closes the sheet.
        switch (index) {
            case 0:
                int firstDefault = BreathworkInfoSheet.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(bottomSheetDialogFragment, "this$0");
                bottomSheetDialogFragment.dismiss();
                return;
            default:
                int secondDefault = BreathworkInfoSheet.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(bottomSheetDialogFragment, "this$0");
                bottomSheetDialogFragment.dismiss();
                return;
        }
    }
}
