/*
 * Handles the premium offer dialog's buttons. Action 0 dismisses the dialog, logs an unlock event
 * when a tracker is set, and opens the premium screen on MainActivity with labels for a locked
 * session creation item. Every other action only dismisses the dialog.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.project.rbxproject.MainActivity;

import app.messages.MessageStrings;
import app.mixes.AnalyticsTracker;

public final class PremiumOfferClickListener implements View.OnClickListener {
    public final int action;
    public final PremiumOfferDialog dialog;

    public PremiumOfferClickListener(PremiumOfferDialog premiumOfferDialog, int action) {
        this.action = action;
        this.dialog = premiumOfferDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                AnalyticsTracker analytics = dialog.analytics;
                if (analytics != null) {
                    // Sent with an empty parameter map, and skipped when the dialog has no
                    // tracker.
                    analytics.logEvent("locked_item_unlock_button", kotlin.collections.MapsKt.emptyMap());
                }
                FragmentActivity activity = dialog.getActivity();
                // The premium screen opens only when the host is a MainActivity; otherwise the
                // click just closes the dialog.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openPremiumScreen("Session Creation Fragment",
                            "Locked Session Creation item", MessageStrings.LOCKED_ITEM_SOURCE);
                }
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
