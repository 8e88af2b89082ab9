package analytics;

import app.mixes.AnalyticsTracker;

import java.util.Collections;

/**
 * R8 outline of the screens' one-parameter analytics call.
 */
public final class EventHelper {
    private EventHelper() {
    }

    /**
     * Logs eventName with the single parameter key = value.
     */
    public static void trackWithProperty(String key, Object value, AnalyticsTracker tracker, String eventName) {
        tracker.trackEventWithParams(eventName, Collections.singletonMap(key, value));
    }
}
