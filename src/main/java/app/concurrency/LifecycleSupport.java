package app.concurrency;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holder for androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(Lifecycle, State, block,
 * continuation) under the name the decompiled callers use.
 */
public final class LifecycleSupport {
    private LifecycleSupport() {
    }

    public static Object repeatWhileInState(Lifecycle lifecycle, Lifecycle.State state, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Continuation<? super Unit> continuation) { return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, block, continuation); }
}
