package app.main;

import com.project.rbxproject.MainActivity;
import com.revenuecat.purchases.CustomerInfo;

import app.mixes.AnalyticsTracker;
import app.support.Intrinsics;
import strings.StringDecoder;

/**
 * One Runnable for several posted tasks. The action value selects how first and second are cast;
 * only action 0 is the app's (the other actions R8 merged in were RevenueCat's own, which its
 * stand-in does not need).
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
                    activity.getPurchaseViewModel().setPremium(true);
                    // The tracker may be null; premium and auto play are still set.
                    AnalyticsTracker analyticsTracker = activity.analyticsTracker;
                    if (analyticsTracker != null) {
                        analyticsTracker.trackEvent(StringDecoder.decode(-8362207006948627551L));
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
