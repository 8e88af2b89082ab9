package app.results;

import kotlin.ResultKt;

/**
 * Holder for kotlin.ResultKt.throwOnFailure under the name the decompiled callers use
 * (throwIfFailure).
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwIfFailure(Object result) { ResultKt.throwOnFailure(result); }
}
