package app.main;

import com.android.billingclient.api.BillingResult;
import com.project.rbxproject.MainActivity;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.common.Dispatcher;
import com.revenuecat.purchases.google.BillingWrapper;

import kotlin.jvm.functions.Function1;
import app.mixes.AnalyticsTracker;
import app.support.Intrinsics;
import strings.StringDecoder;

/**
 * One Runnable for several posted tasks. The action value selects how first and second are cast,
 * and every value other than 0, 1 and 2 takes the default branch.
 */
public final class DeferredAction implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;

    public DeferredAction(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object second = this.second;
        Object first = this.first;
        switch (action) {
            case 0:
                MainActivity activity = (MainActivity) first;
                CustomerInfo customerInfo = (CustomerInfo) second;
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(-8362206916754314335L));
                Intrinsics.checkNotNullParameter(customerInfo, StringDecoder.decode(-8362206946819085407L));
                // Premium is granted only while the activity is alive and at least one entitlement
                // is active; otherwise nothing happens and no event is tracked.
                if (!activity.isFinishing() && !activity.isDestroyed() && !customerInfo.getEntitlements().getActive().isEmpty()) {
                    PreferenceStore.setAutoPlay(activity, true);
                    activity.getBillingViewModel().setPremium(true);
                    // The tracker may be null; premium and auto play are still set.
                    AnalyticsTracker analyticsTracker = activity.analyticsTracker;
                    if (analyticsTracker != null) {
                        analyticsTracker.trackEvent(StringDecoder.decode(-8362207006948627551L));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Dispatcher.b((Runnable) first, (Dispatcher) second);
                return;
            case 2:
                BillingWrapper.f((BillingResult) first, (BillingWrapper) second);
                return;
            default:
                BillingWrapper.d((Function1) first, (PurchasesError) second);
                return;
        }
    }
}
