package app.context;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Holder for androidx.core.content.ContextCompat.getDrawable under the name the decompiled callers
 * use.
 */
public final class ContextColors {
    private ContextColors() {
    }

    public static Drawable getDrawable(Context context, int id) { return ContextCompat.getDrawable(context, id); }
}
