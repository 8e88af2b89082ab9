/*
 * Forwards to kotlin.text.StringsKt with fixed defaults: contains, replace and split are
 * case-sensitive, and split passes limit 0, which means no limit. Both indexOf overloads take a
 * default mask in which the value 2 resets startIndex to 0 and the value 4 resets ignoreCase to
 * false.
 */
package text;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Holder for kotlin.text.StringsKt members under the name the decompiled callers use: contains(char),
 * indexOf$default (mask bit 1: startIndex 0, bit 2: ignoreCase false), lastIndex, replace, split, trim.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, char c) { return StringsKt.contains(text, c, false); }

    /**
     * Example: mask 6 overrides both passed values, so the search starts at 0 and is
     * case-sensitive; mask 0 uses them as given.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) { return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase); }

    public static int indexOf(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) { return StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase); }

    public static int lastIndex(CharSequence text) { return StringsKt.getLastIndex(text); }

    public static String replace(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }

    public static List<String> split(CharSequence text, String[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
