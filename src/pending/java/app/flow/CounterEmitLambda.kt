/*
 * This write block increments the coordinator's shared version counter, stores the result in
 * versionRef for the caller, and writes newValue. If updateCache is set, it also caches a
 * DataState built from the value's hash (0 for null).
 */
package app.flow

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import storage.WriteScope

class CounterEmitLambda(
    val versionRef: kotlin.jvm.internal.Ref.IntRef,
    val store: StoreImpl,
    val newValue: Any?,
    val updateCache: Boolean
) : suspend (WriteScope) -> Unit {

    override suspend fun invoke(scope: WriteScope) {
        val coordinator = store.coordinator
        versionRef.element = (coordinator.version.counter as AtomicInteger).incrementAndGet()
        scope.writeData(newValue)
        if (updateCache) {
            store.cache.update(DataState(newValue?.hashCode() ?: 0, versionRef.element, newValue))
        }
    }
}
