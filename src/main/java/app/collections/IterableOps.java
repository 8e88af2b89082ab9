package app.collections;

import kotlin.collections.CollectionsKt;

/**
 * Holder for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name the decompiled callers use
 * (sizeOrDefault).
 */
public final class IterableOps {
    private IterableOps() {
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }
}
