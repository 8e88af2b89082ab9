package app.collections;

import kotlin.collections.CollectionsKt;

/**
 * Holder for kotlin.collections.CollectionsKt (contains, firstOrNull) under the name the decompiled callers use.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) { return CollectionsKt.contains(iterable, element); }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) { return CollectionsKt.firstOrNull(iterable); }
}
