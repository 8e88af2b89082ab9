package outline;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Collections;

import app.mixes.AnalyticsTracker;
import app.support.NullChecks;
import strings.StringDecoder;

/**
 * Outlined helpers: an analytics event with one parameter, and a checked owner's lifecycle scope.
 */
public final class Outlines {
    private Outlines() {
    }

    public static void logEventWithParam(String key, String value, AnalyticsTracker analytics, String eventName) {
        analytics.logEvent(eventName, Collections.singletonMap(key, value));
    }

    public static LifecycleCoroutineScope lifecycleScopeOf(long messageId, LifecycleOwner checked, LifecycleOwner owner) {
        NullChecks.checkValue(checked, StringDecoder.decode(messageId));
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
