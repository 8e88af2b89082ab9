/*
 * Handles a failed or cancelled store purchase, given the PurchasesError and a flag that is true
 * when the user cancelled. While the activity is neither finishing nor destroyed, it calls
 * onFetchProducts, logs analytics and shows the error text through the ResultDispatcher. It then
 * starts a purchase sync whose outcome goes to the two SyncPurchasesHandler variants. If the
 * activity is finishing or destroyed, nothing happens at all.
 */
package app.premium.listeners;

import android.app.Activity;

import app.analytics.AnalyticsHelper;
import kotlin.jvm.functions.Function2;
import app.main.ResultDispatcher;
import app.mixes.AnalyticsTracker;
import kotlin.Pair;
import kotlin.Unit;
import app.support.Intrinsics;

import com.google.crypto.tink.daead.oprt.Cahf;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class PurchaseErrorHandler implements Function2<Object, Object, Object> {
    public final BillingHelper billingHelper;
    public final Activity activity;
    /**
     * Optional: both tracking calls are skipped when it is null.
     */
    public final AnalyticsTracker analyticsTracker;
    public final Function0 onFetchProducts;
    public final ResultDispatcher callback;

    public PurchaseErrorHandler(BillingHelper billingHelper, Activity activity, AnalyticsTracker analyticsTracker, Function0 function0, ResultDispatcher resultDispatcher) {
        this.billingHelper = billingHelper;
        this.activity = activity;
        this.analyticsTracker = analyticsTracker;
        this.onFetchProducts = function0;
        this.callback = resultDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PurchasesError purchasesError = (PurchasesError) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(this.billingHelper, "this$0");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Function0 function0 = this.onFetchProducts;
        Intrinsics.checkNotNullParameter(function0, "$onFetchProducts");
        ResultDispatcher resultDispatcher = this.callback;
        Intrinsics.checkNotNullParameter(resultDispatcher, "$callback");
        Intrinsics.checkNotNullParameter(purchasesError, "error");
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            function0.invoke();
            AnalyticsTracker analyticsTracker = this.analyticsTracker;
            if (analyticsTracker != null) {
                // The whole PurchasesError object becomes the value of the single error parameter
                // in this event.
                Map map = com.bumptech.glide.d_2.M(new Pair("error", purchasesError));
                analyticsTracker.trackEventWithParams(Cahf.TsNUjxJMkY, map);
            }
            // A user cancellation is still logged by the event above but is not reported as a
            // purchase_failure.
            if (!booleanValue && analyticsTracker != null) {
                AnalyticsHelper.trackSubscriptionEvent("error_message", purchasesError.getMessage(), analyticsTracker, "purchase_failure");
            }
            String message = purchasesError.getMessage();
            if (message == null) {
                // A null message becomes Unknown error, so showMessage always receives text.
                message = "Unknown error";
            }
            resultDispatcher.showMessage(message, booleanValue);
            Purchases sharedInstance = Purchases.Companion.getSharedInstance();
            // Variant 0 handles a sync error and variant 1 the CustomerInfo from a successful
            // sync; the error callback is passed first.
            ListenerConversionsKt.syncPurchasesWith(sharedInstance, new SyncPurchasesHandler(resultDispatcher, 0), new SyncPurchasesHandler(resultDispatcher, 1));
        }
        return Unit.INSTANCE;
    }
}
