package app.math;

import kotlin.ranges.RangesKt;

/**
 * Holder for kotlin.ranges.RangesKt.coerceIn(float, float, float) under the name the decompiled callers use (clamp).
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
}
