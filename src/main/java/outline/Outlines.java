/*
 * Forwards two outlined call shapes: logEventWithParam passes its four arguments unchanged to
 * EventLogger.logEvent, and lifecycleScopeOf hands one owner to NullChecks.checkValue, then
 * returns the lifecycle coroutine scope of the other.
 */
package outline;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.EventLogger;
import app.mixes.AnalyticsTracker;
import app.support.NullChecks;
import strings.StringDecoder;

/**
 * Outlined helpers: an analytics event with one parameter (EventLogger.logEvent), and a checked
 * owner's lifecycle scope.
 */
public final class Outlines {
    private Outlines() {
    }

    public static void logEventWithParam(String key, String value, AnalyticsTracker analytics, String eventName) {
        EventLogger.logEvent(key, value, analytics, eventName);
    }

    public static LifecycleCoroutineScope lifecycleScopeOf(long messageId, LifecycleOwner checked, LifecycleOwner owner) {
        // The message comes from StringDecoder.decode, so messageId 42 gives "42 "; checked and
        // owner may be different objects, and only owner supplies the scope.
        NullChecks.checkValue(checked, StringDecoder.decode(messageId));
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
