package app.main;

import android.content.Context;

/**
 * The fade-out seconds of the sleep timer's end (PlayAfterDelayCoroutine): PreferenceStore.getFontSize
 * under the name that step reads it by.
 */
public final class PlaybackSettings {
    private PlaybackSettings() {
    }

    public static int getFadeSeconds(Context context) { return PreferenceStore.getFontSize(context); }
}
