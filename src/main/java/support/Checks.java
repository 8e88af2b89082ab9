package support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for kotlin.jvm.internal.Intrinsics under the name the decompiled callers use
 * (checkParameterNotNull = checkNotNullParameter, throwUninitialized = throwUninitializedPropertyAccessException).
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void throwUninitialized(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
