package app.analytics;

import java.util.Collections;

import app.mixes.AnalyticsTracker;

/**
 * Logs one analytics event carrying a single key/value parameter.
 */
public final class EventLogger {
    public static void logEvent(String key, String value, AnalyticsTracker tracker, String eventName) {
        tracker.trackEventWithParams(eventName, Collections.singletonMap(key, value));
    }
}
