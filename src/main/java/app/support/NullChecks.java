/*
 * Static forwarders to Kotlin's null-check, equality and uninitialized-property intrinsics. Each
 * intrinsic has several names so that every caller's spelling reaches the same check. None of the
 * names adds behaviour of its own.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for kotlin.jvm.internal.Intrinsics under the name the decompiled callers use. Invented member names:
 * checkParameter/checkParameterNotNull = checkNotNullParameter, checkValue/checkValueNotNull/checkResult =
 * checkNotNullExpressionValue, requireNonNull = checkNotNull, isEqual = areEqual,
 * throwUninitialized = throwUninitializedPropertyAccessException.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws NullPointerException naming the parameter when value is null, and returns silently
     * otherwise.
     */
    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkParameterNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    /**
     * On null it throws, with the expression text in the message. A non-null value passes without
     * effect.
     */
    public static void checkValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkValueNotNull(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkResult(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }

    public static void requireNonNull(Object value) { Intrinsics.checkNotNull(value); }

    /**
     * Null-safe equality: two nulls are equal, a single null is not, and otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static boolean isEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    /**
     * Always throws UninitializedPropertyAccessException, so code after a call to it never runs.
     */
    public static void throwUninitialized(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
