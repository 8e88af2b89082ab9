/*
 * Click handler for OfflineSheet's buttons: the sheet passes action id 0 for the dismiss button
 * and 1 for the close icon, and either one dismisses the sheet.
 */
package app.ui2;

import android.view.View;

public final class OfflineSheetClickListener implements View.OnClickListener {
    public final int actionId;
    public final OfflineSheet owner;

    public OfflineSheetClickListener(OfflineSheet offlineSheet, int actionId) {
        this.actionId = actionId;
        this.owner = offlineSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        OfflineSheet offlineSheet = this.owner;
        // Case 0 and the default branch do the same thing, so any id, including ids other than 0
        // and 1, dismisses the owner.
        switch (action) {
            case 0:
                int errorType = OfflineSheet.DEFAULT_ERROR_TYPE;
                e6.l_2.u(offlineSheet, "this$0");
                offlineSheet.dismiss();
                break;
            default:
                int defaultErrorType = OfflineSheet.DEFAULT_ERROR_TYPE;
                e6.l_2.u(offlineSheet, "this$0");
                offlineSheet.dismiss();
                break;
        }
    }
}
