package com.bumptech.glide;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Holder for kotlinx.coroutines.DelayKt.delay and kotlin.collections.CollectionsKt.listOf(vararg) under the name the
 * decompiled callers use; nothing of Glide.
 */
public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    public static Object delay(long timeMillis, Continuation continuation) { return DelayKt.delay(timeMillis, continuation); }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) { return CollectionsKt.listOf(elements); }
}
