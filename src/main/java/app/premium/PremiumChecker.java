package app.premium;

import android.content.Context;

import ambient.ui.ResultHandler;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;


/**
 * The app's premium state. checkPremium fetches the customer info once at a time; ResultHandler
 * kinds 2 and 3 end the fetch and hand the status to setPremium, which answers every waiting callback.
 */
public final class PremiumChecker {
    public static Context applicationContext;
    public static CustomerInfo customerInfo;
    public static boolean manualPremium;
    public static boolean fetching;
    private static boolean premium;
    private static final List<Function1> waiting = new ArrayList<>();

    public static boolean isPremium() {
        return premium;
    }

    public static void setPremium(boolean isPremium) {
        premium = isPremium;
        List<Function1> callbacks = new ArrayList<>(waiting);
        waiting.clear();
        for (Function1 callback : callbacks) {
            callback.invoke(isPremium);
        }
    }

    /** The status PreferenceStore.setAutoPlay last stored, used when the fetch fails. */
    public static boolean cachedStatus() {
        return applicationContext != null && app.main.PreferenceStore.isAutoPlay(applicationContext);
    }

    /** Runs the task on the main thread once the premium status is known (the settings list). */
    public static void execute(Runnable task) {
        checkPremium(status -> {
            task.run();
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void checkPremium(Function1 callback) {
        waiting.add(callback);
        if (!fetching) {
            fetching = true;
            ListenerConversionsKt.getCustomerInfoWith(Purchases.getSharedInstance(), new ResultHandler(2), new ResultHandler(3));
        }
    }
}
