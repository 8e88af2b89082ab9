package collections;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Holder for kotlin.collections.MapsKt (mapOf, linkedMapOf, toMap of pairs) under the name the decompiled callers use.
 */
public final class MapUtil {
    private MapUtil() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) { return MapsKt.mapOf(pairs); }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> linkedMapOf(Pair<? extends K, ? extends V>... pairs) { return MapsKt.linkedMapOf(pairs); }

    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>[] pairs) { return MapsKt.toMap(pairs); }
}
