package android.support.v4.media.session;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * App code R8 merged under this name with MediaSessionCompat (MusicService uses the library class
 * itself): the haptic cue of breathwork. C(cue, ms) vibrates for ms, MainActivity during each
 * inhale and exhale phase and TimerCoroutine three times when the timer ends; D() stops it.
 */
public final class l_2 {
    public final Vibrator vibrator;

    public l_2(Context context) {
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static void C(l_2 cue, long durationMs) {
        if (cue.vibrator != null && cue.vibrator.hasVibrator()) {
            cue.vibrator.vibrate(VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    public final void D() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
