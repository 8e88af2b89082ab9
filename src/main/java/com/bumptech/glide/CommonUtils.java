package com.bumptech.glide;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Holder for kotlinx.coroutines.DelayKt.delay and kotlin.collections.CollectionsKt.throwIndexOverflow under the name
 * the decompiled callers use; nothing of Glide.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static Object delay(long timeMillis, Continuation continuation) { return DelayKt.delay(timeMillis, continuation); }

    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
