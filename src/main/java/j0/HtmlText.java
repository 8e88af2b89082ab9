package j0;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Holder for androidx.core.text.HtmlCompat.fromHtml under the name the decompiled callers use.
 */
public final class HtmlText {
    private HtmlText() {
    }

    public static Spanned fromHtml(String source, int flags) { return HtmlCompat.fromHtml(source, flags); }
}
