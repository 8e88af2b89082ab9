package collections;

import kotlin.collections.CollectionsKt;

/**
 * Holder for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name the decompiled callers use
 * (collectionSizeOrDefault, sizeOrDefault).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }

    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }
}
