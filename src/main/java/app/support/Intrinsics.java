/*
 * Static forwarders to Kotlin's null-check and equality intrinsics and to a few kotlinx.coroutines
 * scope and job helpers. Several names lead to the same call, so callers can use them
 * interchangeably. Each method is one stateless line. The Kotlin intrinsics class is written fully
 * qualified because this class has the same simple name.
 */
package app.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Holder for kotlin.jvm.internal.Intrinsics under the name the decompiled callers use, merged by R8 with a
 * few kotlinx.coroutines statics. Invented or minified member names and what they stand for:
 * checkParameter/requireParameter/u = checkNotNullParameter, checkNotNullValue/t = checkNotNullExpressionValue,
 * throwUninitialized = throwUninitializedPropertyAccessException, h = areEqual, s = checkNotNull,
 * isActive/isScopeActive = CoroutineScope.isActive, scopeOf = CoroutineScope(context),
 * awaitJob = Job.cancelAndJoin() (the caller has already set its own cancel flag, then waits for the job).
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Throws NullPointerException naming the parameter when value is null. checkParameter,
     * requireParameter and u behave the same way.
     */
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }

    public static void checkNotNull(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }

    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    /**
     * Null-safe equality: true for two nulls, false when only one is null, otherwise
     * first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    public static void throwUninitializedPropertyAccessException(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    public static void checkParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    public static void requireParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void throwUninitialized(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    /**
     * CoroutineScope.isActive reads the scope's Job. A scope whose context has no Job always
     * counts as active.
     */
    public static boolean isScopeActive(CoroutineScope scope) { return CoroutineScopeKt.isActive(scope); }

    public static boolean isActive(CoroutineScope scope) { return CoroutineScopeKt.isActive(scope); }

    /**
     * CoroutineScope(context) adds a new Job when the context has none, so the whole scope can be
     * cancelled.
     */
    public static CoroutineScope scopeOf(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    /**
     * Cancels the job, then suspends until it has completed. The return value is
     * COROUTINE_SUSPENDED while the caller must wait, so a calling state machine has to pass it up
     * unchanged.
     */
    public static Object awaitJob(Job job, Continuation continuation) { return JobKt.cancelAndJoin(job, continuation); }

    public static void u(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    public static void t(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean h(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    /**
     * Like the one-argument checkNotNull above, it throws NullPointerException when value is null
     * and returns otherwise.
     */
    public static void s(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
}
