package app.flow

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** What a [StoreImpl] holds: nothing read yet, a value, a failed read, or closed for good. */
sealed class StoreState(val version: Int)

object InactiveState : StoreState(-1)

class DataState(val hash: Int, version: Int, val value: Any?) : StoreState(version)

class ReadErrorState(val error: Throwable, version: Int) : StoreState(version)

class EmptyState(val error: Throwable) : StoreState(Int.MAX_VALUE)

/** The current [StoreState] of a store. */
class StateCache {
    private val current = MutableStateFlow<StoreState>(InactiveState)
    fun currentState(): StoreState = current.value
    fun update(state: StoreState) { current.value = state }
}

/** A value read by [read] and kept in [cache]; a failed read is kept as a [ReadErrorState]. */
class StoreImpl(private val read: suspend () -> Any?) {
    val cache = StateCache()
    private val lock = Mutex()

    suspend fun reloadCache(requireLock: Boolean) {
        if (requireLock) lock.withLock { readIntoCache() } else readIntoCache()
    }

    private suspend fun readIntoCache() {
        val version = cache.currentState().version
        cache.update(try { read().let { DataState(it?.hashCode() ?: 0, version, it) } } catch (e: CancellationException) { throw e } catch (e: Exception) { ReadErrorState(e, version) })
    }
}
