/*
 * Click handler for the mix limit sheet, with the variant choosing the action. Variants 0 and 1
 * only dismiss the sheet. Any other variant dismisses it, logs an unlock event when the owner's
 * tracker is set, and opens the premium screen if the host activity is a MainActivity.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.mixes.AnalyticsTracker;
import app.support.Intrinsics;
import kotlin.collections.MapsKt;
import com.project.rbxproject.MainActivity;

final public class LockedItemClickListener implements View.OnClickListener {
    public final MixLimitBottomSheet owner;
    /**
     * Chooses the branch in onClick; the values 0 and 1 behave the same.
     */
    public final int variant;

    public LockedItemClickListener(MixLimitBottomSheet mixLimitBottomSheet, int i) {
        variant = i;
        owner = mixLimitBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        MixLimitBottomSheet owner = this.owner;
        switch (variant) {
            case 0:
                int i = MixLimitBottomSheet.initialValue;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return;
            case 1:
                int i2 = MixLimitBottomSheet.initialValue;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return;
            // Dismissal happens first, so the sheet closes even when neither the tracker nor a
            // MainActivity is available.
            default:
                int i5 = MixLimitBottomSheet.initialValue;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                AnalyticsTracker tracker = owner.premium;
                if (tracker != null) {
                    // The event carries an empty parameter map, so only its name identifies the
                    // unlock tap.
                    tracker.trackEventWithParams("locked_item_unlock_button", MapsKt.emptyMap());
                }
                FragmentActivity activity = owner.getActivity();

                MainActivity mainActivity = null;
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }

                if (mainActivity != null) {
                    mainActivity.openPremiumScreen("Mix Limit", "Mix Limit pop up", "Mix Limit");
                    return;
                }
                return;
        }
    }
}
