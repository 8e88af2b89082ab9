package com.bumptech.glide;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Holder for kotlinx.coroutines.DelayKt.delay under the name the decompiled callers use; nothing of Glide.
 */
public final class CoroutineDelay {
    private CoroutineDelay() {
    }

    public static Object delay(long timeMillis, Continuation continuation) { return DelayKt.delay(timeMillis, continuation); }
}
