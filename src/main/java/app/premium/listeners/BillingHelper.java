/*
 * Keeps the Context passed at construction; the purchase handlers in this package carry an
 * instance.
 */
package app.premium.listeners;

import android.content.Context;

import app.support.Intrinsics;

public final class BillingHelper {
    public final Context appContext;

    public BillingHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }
}
