package app.logging;

import app.analytics.EventLogger;
import app.mixes.AnalyticsTracker;

/**
 * EventLogger.logEvent under the name the sound download's sign-in step (DownloadTaskListener) calls.
 */
public final class EventLogging {
    private EventLogging() {
    }

    public static void logJoined(String key, String value, AnalyticsTracker tracker, String eventName) { EventLogger.logEvent(key, value, tracker, eventName); }
}
