package com.bumptech.glide;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * R8-merged static holder under the minified name the decompiled callers use; nothing of Glide. Members:
 * J = BuildersKt.launch$default(scope, context, start, block, mask) (mask bit 0: EmptyCoroutineContext, bit 1:
 * CoroutineStart.DEFAULT), Y = BuildersKt.withContext (arguments as R8 left them: continuation, context, block),
 * f = async(scope, block) with default context and start, a = Job(), x = LifecycleOwner.lifecycleScope,
 * M = mapOf(pair), m = compareValues(a, b).
 */
public final class d_2 {
    private d_2() {
    }

    public static Job J(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) { return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block); }

    public static Object Y(Continuation continuation, CoroutineContext context, Function2 block) { return BuildersKt.withContext(context, block, continuation); }

    public static Deferred f(CoroutineScope scope, Function2 block) { return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block); }

    public static CompletableJob a() { return JobKt.Job(null); }

    public static LifecycleCoroutineScope x(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }

    public static <K, V> Map<K, V> M(Pair<? extends K, ? extends V> pair) { return MapsKt.mapOf(pair); }

    public static <T extends Comparable<?>> int m(T first, T second) { return ComparisonsKt.compareValues(first, second); }
}
