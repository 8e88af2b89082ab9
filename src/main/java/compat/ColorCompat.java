package compat;

import android.content.Context;

/**
 * Holder for androidx.core.content.ContextCompat.getColor under the name the decompiled callers use.
 */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int id) { return androidx.core.content.ContextCompat.getColor(context, id); }
}
