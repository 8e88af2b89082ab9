package c8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Holder for kotlin.collections.CollectionsKt (_Collections.kt) under the minified name the decompiled callers use:
 * E0 = contains, H0 = first, K0 = firstOrNull(List), N0 = joinToString$default (mask bits 0-5: separator, prefix,
 * postfix, limit, truncated, transform take their defaults), O0 = last(List), c1 = toMutableList(Collection) (an
 * ArrayList, as the caller declares it), e1 = toSet.
 */
public final class n_2 {
    private n_2() {
    }

    public static <T> boolean E0(Iterable<? extends T> iterable, T element) { return CollectionsKt.contains(iterable, element); }

    public static <T> T H0(Iterable<? extends T> iterable) { return CollectionsKt.first(iterable); }

    public static <T> T K0(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }

    public static <T> String N0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) { return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform); }

    public static <T> T O0(List<? extends T> list) { return CollectionsKt.last(list); }

    public static <T> ArrayList<T> c1(Collection<? extends T> collection) { return (ArrayList<T>) CollectionsKt.toMutableList(collection); }

    public static <T> Set<T> e1(Iterable<? extends T> iterable) { return CollectionsKt.toSet(iterable); }
}
