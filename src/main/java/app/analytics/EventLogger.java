package app.analytics;

import app.mixes.AnalyticsTracker;
import app.util.MapUtil;
import kotlin.Pair;

/**
 * Logs an analytics event that carries one parameter.
 */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(String key, Object value, AnalyticsTracker tracker, String eventName) {
        tracker.trackEventWithParams(eventName, MapUtil.mapOf(new Pair(key, value)));
    }
}
