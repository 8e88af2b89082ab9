package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Holder for androidx.core.content.res.ResourcesCompat.getFont under the name the decompiled
 * callers use.
 */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface getFont(Context context, int id) { return ResourcesCompat.getFont(context, id); }
}
