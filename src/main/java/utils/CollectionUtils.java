package utils;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Holder for kotlin.collections contains (Iterable.contains, Array.contains) under the name the decompiled callers
 * use; the callers pass AmbientKeywords.KEYWORDS, whose class is not written yet, so both receiver kinds are here.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) { return CollectionsKt.contains(iterable, element); }

    public static <T> boolean contains(T[] array, T element) { return ArraysKt.contains(array, element); }
}
