package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;

import app.bitmap.BitmapSizer;

/**
 * Collects the context, its ActivityManager and a BitmapSizer built from the display metrics. It
 * sets multiplier to 0 on devices the system reports as low-RAM and leaves it at 1 otherwise.
 */
public final class MemorySizeCalculator {

    public final ActivityManager activityManager;
    public final Context context;
    public final BitmapSizer screenDimens;
    public float multiplier = 1f;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        // "activity" is the value of Context.ACTIVITY_SERVICE, so the cast to ActivityManager
        // holds.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        Resources resources = context.getResources();
        this.screenDimens = new BitmapSizer(resources.getDisplayMetrics(), 19);
        if (activityManager.isLowRamDevice()) {
            multiplier = 0.0f;
        }
    }
}
