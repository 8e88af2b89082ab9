package analytics;

import java.util.Collections;

import app.mixes.AnalyticsTracker;

/** Analytics helper: logs an event carrying one named property. */
public final class EventHelper {
    private EventHelper() {
    }

    public static void trackWithProperty(String key, Object value, AnalyticsTracker tracker, String eventName) {
        tracker.trackEventWithParams(eventName, Collections.singletonMap(key, value));
    }
}
