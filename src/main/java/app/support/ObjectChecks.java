package app.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for kotlin.jvm.internal.Intrinsics.areEqual under the name the decompiled callers use.
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
