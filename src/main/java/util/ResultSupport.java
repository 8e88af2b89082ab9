package util;

import kotlin.ResultKt;

/**
 * Holder for kotlin.ResultKt.throwOnFailure under the name the decompiled callers use (called by FQN, no import).
 */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
}
