package com.bumptech.glide;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Holder for kotlinx.coroutines.BuildersKt.withContext under the name the decompiled callers use (arguments as
 * R8 left them: continuation, context, block); nothing of Glide.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Object withContext(Continuation continuation, CoroutineContext context, Function2 block) { return BuildersKt.withContext(context, block, continuation); }
}
