/*
 * Handles the buttons of a RenewSubscriptionBottomSheet. Kind 1 closes the sheet and asks the
 * hosting MainActivity to open the premium screen with fixed labels for the play page. Kind 0 and
 * any other kind only dismiss it.
 */
package app.ui2;

import android.view.View;

import com.project.rbxproject.MainActivity;

import androidx.fragment.app.FragmentActivity;
import app.support.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final RenewSubscriptionBottomSheet dialog;

    public DialogButtonClickListener(RenewSubscriptionBottomSheet dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activityAsMain;
        int kind = this.kind;
        RenewSubscriptionBottomSheet dialog = this.dialog;

        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    return;
                }
            case 1:
                 {
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    // getActivity is read after dismiss. If the sheet's activity is not a
                    // MainActivity, activityAsMain stays null and no premium screen opens.
                    FragmentActivity activity = dialog.getActivity();
                     if (activity instanceof MainActivity) {
                         activityAsMain = (MainActivity) activity;
                     } else {
                         activityAsMain = null;
                     }

                    if (activityAsMain != null) {
                        // The three fixed strings name the play page as the source and carry the
                        // renew messages; how they are shown is up to openPremiumScreen.
                        activityAsMain.openPremiumScreen(
                            "Play Page",
                            "Renew your mix",
                            "Locked mix - renew to unlock"
                        );
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    return;
                }
        }
    }
}
