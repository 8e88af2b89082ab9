/*
 * Completes a successful store purchase. When the activity is still alive and the returned
 * CustomerInfo has at least one active entitlement, it takes the first purchased product id,
 * cancels the ResultDispatcher's timeout job and hands control to MainActivity. MainActivity's
 * purchaseCompleted flag decides between running the dispatcher's onDone directly and posting a
 * follow-up ActivityRunnable to the UI thread.
 */
package app.premium.listeners;

import android.app.Activity;

import app.collections.CollectionUtils;
import kotlin.jvm.functions.Function2;
import app.main.ResultDispatcher;
import kotlin.Unit;
import app.runnable.ActivityRunnable;
import strings.StringDecoder;
import app.support.Intrinsics;

import com.project.rbxproject.MainActivity;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.models.StoreTransaction;

import kotlin.jvm.functions.Function0;

public final class PurchaseSuccessHandler implements Function2<Object, Object, Object> {
    public final BillingHelper billingHelper;
    public final Activity activity;
    public final ResultDispatcher callback;

    public PurchaseSuccessHandler(BillingHelper billingHelper, Activity activity, ResultDispatcher resultDispatcher) {
        this.billingHelper = billingHelper;
        this.activity = activity;
        this.callback = resultDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BillingHelper billingHelper = this.billingHelper;
        Activity activity = this.activity;
        ResultDispatcher resultDispatcher = this.callback;
        StoreTransaction storeTransaction = (StoreTransaction) obj;
        CustomerInfo customerInfo = (CustomerInfo) obj2;
        Intrinsics.checkNotNullParameter(billingHelper, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(resultDispatcher, "$callback");
        Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
        // If there is no active entitlement or no purchased product id, the timeout job keeps
        // running and nothing is called.
        if (!activity.isFinishing() && !activity.isDestroyed() && !customerInfo.getEntitlements().getActive().isEmpty()) {
            // With several purchased ids, only the first one the iterator yields goes to the
            // follow-up runnable.
            String str = (String) CollectionUtils.firstOrNull(customerInfo.getAllPurchasedProductIds());
            if (str != null) {
                StringDecoder.decode(-8362205894552097887L);
                // The timeout job is cancelled before the follow-up is chosen.
                resultDispatcher.job.cancel(null);
                MainActivity mainActivity = resultDispatcher.activity;
                Function0 onComplete = resultDispatcher.onDone;
                // Only the first successful purchase per activity starts the follow-up flow
                synchronized (mainActivity) {
                    if (mainActivity.getPurchaseCompleted()) {
                        // On a repeat success, onDone runs here on the callback's own thread
                        // rather than being posted to the UI thread.
                        onComplete.invoke();
                    } else {
                        mainActivity.setPurchaseCompleted(true);
                        // The runnable gets code 18, the product id and onDone, and runs later on
                        // the UI thread, after the lock is released.
                        mainActivity.runOnUiThread(new ActivityRunnable(mainActivity, 18, str, onComplete));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
