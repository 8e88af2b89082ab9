package ranges;

import kotlin.ranges.RangesKt;

/**
 * Holder for kotlin.ranges.RangesKt.coerceIn (float and long) under the name the decompiled callers use
 * (clampFloat, clampLong).
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static float clampFloat(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }

    public static long clampLong(long value, long min, long max) { return RangesKt.coerceIn(value, min, max); }
}
