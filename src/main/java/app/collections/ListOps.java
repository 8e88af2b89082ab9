package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holder for kotlin.collections.CollectionsKt.sorted under the name the decompiled callers use.
 */
public final class ListOps {
    private ListOps() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List sorted(Iterable iterable) { return CollectionsKt.sorted(iterable); }
}
