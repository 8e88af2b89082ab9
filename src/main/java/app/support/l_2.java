package app.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for kotlin.jvm.internal.Intrinsics under the minified name the decompiled callers use
 * (u = checkNotNullParameter).
 */
public final class l_2 {
    private l_2() {
    }

    public static void u(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
}
