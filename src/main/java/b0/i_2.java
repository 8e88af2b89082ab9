package b0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Holder for androidx.core.content.ContextCompat.getDrawable under the minified name the
 * decompiled callers use.
 */
public final class i_2 {
    private i_2() {
    }

    public static Drawable getDrawable(Context context, int id) { return ContextCompat.getDrawable(context, id); }
}
