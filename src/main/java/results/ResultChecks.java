package results;

import kotlin.ResultKt;

/**
 * Holder for kotlin.ResultKt.throwOnFailure under the name the decompiled callers use
 * (throwOnFailure).
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
}
