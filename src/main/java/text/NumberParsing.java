package text;

import kotlin.text.StringsKt;

/**
 * Holder for kotlin.text.StringsKt.toIntOrNull under the name the decompiled callers use.
 */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) { return StringsKt.toIntOrNull(text); }
}
