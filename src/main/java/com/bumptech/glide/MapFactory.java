package com.bumptech.glide;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Holder for kotlin.collections.MapsKt.mapOf(vararg pairs) under the name the decompiled callers use; nothing of Glide.
 */
public final class MapFactory {
    private MapFactory() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) { return MapsKt.mapOf(pairs); }
}
