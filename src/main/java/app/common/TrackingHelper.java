package app.common;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs a download event with the downloaded file's name under the given parameter key.
 */
public final class TrackingHelper {
    private TrackingHelper() {
    }

    public static void trackDownload(String event, String fileName, FirebaseAnalytics analytics, String key) {
        Bundle bundle = new Bundle();
        bundle.putString(key, fileName);
        analytics.logEvent(event, bundle);
    }
}
