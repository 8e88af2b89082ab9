package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Holder for kotlin.collections.EmptyMap.INSTANCE (emptyMap(); the class itself is not public) under the name the
 * decompiled callers use.
 */
public final class EmptyMap {
    private EmptyMap() {
    }

    public static final Map INSTANCE = MapsKt.emptyMap();
}
