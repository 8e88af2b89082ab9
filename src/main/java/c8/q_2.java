package c8;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Holder for kotlin.collections.EmptyMap.INSTANCE (emptyMap(); the class itself is not public) under the minified
 * name the decompiled callers use (a).
 */
public final class q_2 {
    private q_2() {
    }

    public static final Map a = MapsKt.emptyMap();
}
