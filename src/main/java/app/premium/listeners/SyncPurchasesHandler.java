/*
 * Receives the outcome of a purchase sync for a ResultDispatcher. Variant 0 takes a PurchasesError
 * and shows it as a message. Any other variant takes the synced CustomerInfo and hands it to a
 * DeferredAction on the dispatcher activity's UI thread. PurchaseErrorHandler creates one of each.
 */
package app.premium.listeners;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import app.main.DeferredAction;
import app.main.ResultDispatcher;
import kotlin.Unit;
import strings.StringDecoder;
import app.support.Intrinsics;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

public final class SyncPurchasesHandler implements Function1<Object, Object> {
    public final int variant;
    public final ResultDispatcher callback;

    public SyncPurchasesHandler(ResultDispatcher resultDispatcher, int variant) {
        this.variant = variant;
        this.callback = resultDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        ResultDispatcher resultDispatcher = this.callback;
        switch (i) {
            case 0: {
                PurchasesError purchasesError = (PurchasesError) obj;
                Intrinsics.checkNotNullParameter(resultDispatcher, "$callback");
                Intrinsics.checkNotNullParameter(purchasesError, "error");
                // The second argument is false here, whereas PurchaseErrorHandler passes the
                // user-cancelled flag in that position.
                resultDispatcher.showMessage("Failed to sync purchases: " + purchasesError.getMessage(), false);
                return unit;
            }
            default: {
                CustomerInfo customerInfo = (CustomerInfo) obj;
                Intrinsics.checkNotNullParameter(resultDispatcher, "$callback");
                Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
                StringDecoder.decode(-8362205963271574623L);
                Activity activity = resultDispatcher.activity;
                // DeferredAction with code 0 receives the activity and the CustomerInfo, and it
                // runs through runOnUiThread.
                activity.runOnUiThread(new DeferredAction(0, activity, customerInfo));
                return unit;
            }
        }
    }
}
