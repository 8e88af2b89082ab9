package util;

import kotlin.text.StringsKt;

/**
 * Holder for kotlin.text.StringsKt.equals(a, b, ignoreCase = true) under the name the decompiled caller uses
 * (matches; BeatLibraryFragment compares a definition category with the selected one).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean matches(String first, String second) { return StringsKt.equals(first, second, true); }
}
