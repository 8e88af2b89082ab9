package e5;

import kotlin.ranges.RangesKt;

/**
 * Holder for kotlin.ranges.RangesKt under the minified name the decompiled callers use:
 * c = coerceIn(float, min, max), f = coerceIn(Comparable, min, max).
 */
public final class a_2 {
    private a_2() {
    }

    public static float c(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }

    public static <T extends Comparable<? super T>> T f(T value, T min, T max) { return RangesKt.coerceIn(value, min, max); }
}
