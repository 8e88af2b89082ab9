package tracking;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the Mixpanel analytics client (not served by the registry), under the name the
 * app's code uses for it. It sends nothing anywhere: each tracked event is written to the log.
 * One instance per project token, as the real client keeps.
 */
public final class EventTracker {
    private static final Map<String, EventTracker> INSTANCES = new HashMap<>();

    /** The client's settings object; the app only checks that it is there. */
    public final Object config = new Object();
    private final String token;

    private EventTracker(String token) {
        this.token = token;
    }

    public static synchronized EventTracker getInstance(Context context, String token) {
        EventTracker tracker = INSTANCES.get(token);
        if (tracker == null) {
            tracker = new EventTracker(token);
            INSTANCES.put(token, tracker);
        }
        return tracker;
    }

    public boolean isOptedOut() {
        return false;
    }

    public void track(String eventName, JSONObject properties) {
        if (TrackerSettings.debugMode) {
            Log.d("EventTracker", token + " " + eventName + (properties == null ? "" : " " + properties));
        }
    }

    public void identify(String distinctId) {
        if (TrackerSettings.debugMode) {
            Log.d("EventTracker", token + " identify " + distinctId);
        }
    }

    /** Nothing is queued, so there is nothing to send. */
    public void flush() {
    }
}
