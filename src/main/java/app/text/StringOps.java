package app.text;

import kotlin.text.StringsKt;

/**
 * Holder for kotlin.text.StringsKt.replace under the name the decompiled callers use.
 */
public final class StringOps {
    private StringOps() {
    }

    public static String replace(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }
}
