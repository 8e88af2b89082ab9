package c8;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Holder for kotlin.collections.MapsKt.mapOf(vararg pairs) under the minified name the decompiled callers use (c0).
 */
public final class x_2 {
    private x_2() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> c0(Pair<? extends K, ? extends V>... pairs) { return MapsKt.mapOf(pairs); }
}
