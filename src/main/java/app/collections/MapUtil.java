package app.collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Holder for kotlin.collections.MapsKt.mapOf(vararg pairs) under the name the decompiled callers use (mapOf).
 */
public final class MapUtil {
    private MapUtil() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) { return MapsKt.mapOf(pairs); }
}
