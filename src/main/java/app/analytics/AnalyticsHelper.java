package app.analytics;

import app.mixes.AnalyticsTracker;

import java.util.Collections;

/** Sends one analytics event carrying a single key/value parameter. */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void trackSubscriptionEvent(String key, String value, AnalyticsTracker tracker, String eventName) {
        tracker.trackEventWithParams(eventName, Collections.singletonMap(key, value));
    }
}
