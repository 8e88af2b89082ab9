package v8;

import kotlin.text.StringsKt;

/**
 * Holder for kotlin.text.StringsKt (StringNumberConversions) under the minified name the decompiled callers use
 * (n0 = toIntOrNull).
 */
public final class j_2 {
    private j_2() {
    }

    public static Integer n0(String text) { return StringsKt.toIntOrNull(text); }
}
