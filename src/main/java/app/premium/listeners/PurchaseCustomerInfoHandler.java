/*
 * Starts a store purchase once the current CustomerInfo is known, replacing an existing
 * subscription when one is active. invoke takes the first active subscription id, if any, as the
 * old product in a PurchaseParams for the stored package, then calls purchaseWith on the shared
 * Purchases instance. Failures go to a PurchaseErrorHandler and successes to a
 * PurchaseSuccessHandler, both built from this handler's captured activity, helper and
 * ResultDispatcher.
 */
package app.premium.listeners;

import android.app.Activity;

import app.collections.CollectionUtils;
import kotlin.jvm.functions.Function1;
import app.main.MainActivityLambda;
import app.main.ResultDispatcher;
import app.mixes.AnalyticsTracker;
import kotlin.Unit;
import app.support.Intrinsics;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;

import kotlin.jvm.functions.Function0;

public final class PurchaseCustomerInfoHandler implements Function1<Object, Object> {
    public final Activity activity;
    public final com.revenuecat.purchases.Package product;
    public final BillingHelper billingHelper;
    /**
     * May be null: it is not null-checked here, and PurchaseErrorHandler checks it before each
     * tracking call.
     */
    public final AnalyticsTracker analyticsTracker;
    public final Function0 onFetchProducts;
    public final ResultDispatcher callback;

    public PurchaseCustomerInfoHandler(Activity activity, com.revenuecat.purchases.Package packageR, BillingHelper billingHelper, AnalyticsTracker analyticsTracker, MainActivityLambda function0, ResultDispatcher resultDispatcher) {
        this.activity = activity;
        this.product = packageR;
        this.billingHelper = billingHelper;
        this.analyticsTracker = analyticsTracker;
        this.onFetchProducts = function0;
        this.callback = resultDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        CustomerInfo customerInfo = (CustomerInfo) obj;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        com.revenuecat.purchases.Package packageR = this.product;
        Intrinsics.checkNotNullParameter(packageR, "$product");
        BillingHelper billingHelper = this.billingHelper;
        Intrinsics.checkNotNullParameter(billingHelper, "this$0");
        Function0 function0 = this.onFetchProducts;
        Intrinsics.checkNotNullParameter(function0, "$onFetchProducts");
        ResultDispatcher resultDispatcher = this.callback;
        Intrinsics.checkNotNullParameter(resultDispatcher, "$callback");
        Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
        // An empty set of active subscriptions gives null, which becomes an empty string. With two
        // active subscriptions, only the first one the iterator yields is used.
        String orEmpty = (String) CollectionUtils.firstOrNull(customerInfo.getActiveSubscriptions());
        if (orEmpty == null) {
            orEmpty = "";
        }
        PurchaseParams.Builder builder = new PurchaseParams.Builder(activity, packageR);
        // oldProductId is set only for a non-empty id, so a user with no active subscription makes
        // a plain purchase instead of a replacement.
        if (orEmpty.length() > 0) {
            builder.oldProductId(orEmpty);
        }
        Purchases sharedInstance = Purchases.Companion.getSharedInstance();
        // purchaseWith takes the error callback before the success callback, which matches the
        // order of the two handler objects.
        ListenerConversionsCommonKt.purchaseWith(sharedInstance, builder.build(), new PurchaseErrorHandler(billingHelper, activity, analyticsTracker, function0, resultDispatcher), new PurchaseSuccessHandler(billingHelper, activity, resultDispatcher));
        return Unit.INSTANCE;
    }
}
