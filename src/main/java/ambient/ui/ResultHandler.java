/*
 * Implements a Function1 callback whose behaviour is chosen by kind and which reads and writes
 * static state in PremiumChecker. Kinds 0 and 1 null-check a string and return it unchanged. Kind
 * 2 handles a PurchasesError and kind 3 a CustomerInfo; both clear PremiumChecker.fetching and
 * then set the premium status. Kind 4 and any other value log the message and return Unit.
 */
package ambient.ui;

import app.main.PreferenceStore;
import app.premium.PremiumChecker;
import strings.StringDecoder;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler implements Function1<Object, Object> {
    public final int kind;

    public ResultHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object arg) {
        int b = this.kind;
        switch (b) {
            case 0:
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(-8362210528821810271L));
                return it;
            case 1:
                String it2 = (String) arg;
                Intrinsics.checkNotNullParameter(it2, StringDecoder.decode(-8362213638378132575L));
                return it2;
            case 2:
                PurchasesError error = (PurchasesError) arg;
                Intrinsics.checkNotNullParameter(error, "error");
                // fetching is cleared before anything else. The failure is recorded in Crashlytics
                // and logcat, and premium then falls back to PremiumChecker.cachedStatus rather
                // than being forced off.
                PremiumChecker.fetching = false;
                Throwable e = new Exception("customerInfo: " + error);
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e("ContentValues", "Error fetching CustomerInfo", e);
                boolean cachedStatus = PremiumChecker.cachedStatus();
                PremiumChecker.setPremium(cachedStatus);
                return Unit.INSTANCE;
            case 3:
                CustomerInfo info = (CustomerInfo) arg;
                Intrinsics.checkNotNullParameter(info, "customerInfo");
                PremiumChecker.fetching = false;
                PremiumChecker.customerInfo = info;
                // The user counts as pro when at least one entitlement is active or the
                // manualPremium flag is set; for example, no active entitlements with
                // manualPremium true still gives true.
                boolean isPro = !info.getEntitlements().getActive().isEmpty() || PremiumChecker.manualPremium;
                Context context = PremiumChecker.applicationContext;
                String str = "applicationContext";
                // applicationContext must be set before this callback runs. If it is null,
                // fetching and customerInfo are already updated but autoplay and premium are not,
                // and an uninitialized-property exception is thrown.
                if (context != null) {
                    PreferenceStore.setAutoPlay(context, isPro);
                    PremiumChecker.setPremium(isPro);
                    Log.d("ContentValues", "fetchCustomerInfopruCheck: " + isPro);
                    String originalAppUserId = info.getOriginalAppUserId();
                    Log.d("ContentValues", "fetchCustomerInfo: " + originalAppUserId);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            case 4:
                // Kind 4 and the default branch differ only in log level: debug here, error below.
                String message = (String) arg;
                Intrinsics.checkNotNullParameter(message, StringDecoder.decode(-8362086228173296735L));
                Log.d(StringDecoder.decode(-8362086284007871583L), StringDecoder.decode(-8362086301187740767L).concat(message));
                return Unit.INSTANCE;
            default:
                String message2 = (String) arg;
                Intrinsics.checkNotNullParameter(message2, StringDecoder.decode(-8362086631900222559L));
                Log.e(StringDecoder.decode(-8362086687734797407L), StringDecoder.decode(-8362086769339176031L).concat(message2));
                return Unit.INSTANCE;
        }
    }
}
