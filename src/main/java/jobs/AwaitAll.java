package jobs;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.Deferred;

/**
 * Stands for kotlinx.coroutines.AwaitAll, which is not public: the decompiled caller builds
 * {@code new AwaitAll(deferreds).await(continuation)}, which is what awaitAll(vararg deferreds)
 * does, so this hands on to kotlinx.coroutines.AwaitKt.awaitAll.
 */
public final class AwaitAll {
    private final Deferred[] deferreds;

    public AwaitAll(Deferred[] deferreds) {
        this.deferreds = deferreds;
    }

    public Object await(Continuation continuation) { return AwaitKt.awaitAll(deferreds, continuation); }
}
