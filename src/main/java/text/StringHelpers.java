package text;

import kotlin.text.StringsKt;

/**
 * Holder for kotlin.text.StringsKt.trim(CharSequence) under the name the decompiled callers use.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
