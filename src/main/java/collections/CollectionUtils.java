package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Holder for kotlin.collections.CollectionsKt members under the name the decompiled callers use:
 * getOrNull (index first, as R8 left it), contains, derivedList = sorted() (used, like PlayPageObserver's
 * ListOps.sorted, to compare two title lists regardless of order), joinToString$default (mask bits 0-4: separator,
 * prefix, postfix, limit, truncated take their defaults; the callers pass limit and truncated only through the mask).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T getOrNull(int index, List<? extends T> list) { return CollectionsKt.getOrNull(list, index); }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) { return CollectionsKt.contains(iterable, element); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List derivedList(Iterable iterable) { return CollectionsKt.sorted(iterable); }

    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) { return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform); }
}
