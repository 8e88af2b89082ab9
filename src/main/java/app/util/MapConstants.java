package app.util;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Holder for kotlin.collections.EmptyMap.INSTANCE (emptyMap(); the class itself is not public) under the name the
 * decompiled callers use (EMPTY).
 */
public final class MapConstants {
    private MapConstants() {
    }

    public static final Map EMPTY = MapsKt.emptyMap();
}
