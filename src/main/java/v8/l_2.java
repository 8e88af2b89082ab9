package v8;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Holder for kotlin.text.StringsKt under the minified name the decompiled callers use: I0 = replace$default,
 * M0 = split$default, U0 = trim(CharSequence), q0 = contains$default(char), x0 = indexOf$default(char) (mask bit 1:
 * startIndex 0, bit 2: ignoreCase false).
 */
public final class l_2 {
    private l_2() {
    }

    public static String I0(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }

    public static List<String> M0(CharSequence text, String[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    public static CharSequence U0(CharSequence text) { return StringsKt.trim(text); }

    public static boolean q0(CharSequence text, char c) { return StringsKt.contains(text, c, false); }

    public static int x0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) { return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase); }
}
