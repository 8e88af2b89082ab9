package storage;

import kotlin.ResultKt;

/**
 * Holder for kotlin.ResultKt.throwOnFailure under the name the decompiled callers use
 * (throwOnFailure).
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
}
