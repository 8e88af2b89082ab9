package text;

import kotlin.text.StringsKt;

/**
 * Holder for kotlin.text.StringsKt.toFloatOrNull under the name the decompiled callers use.
 */
public final class FloatParser {
    private FloatParser() {
    }

    public static Float toFloatOrNull(String text) { return StringsKt.toFloatOrNull(text); }
}
