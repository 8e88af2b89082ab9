package app.ambient

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ResetFlagCoroutine(private val fragment: SolfeggioFragment) : suspend (CoroutineScope) -> Unit {
    /** As the beat library's play click launches it, with the launch's continuation unused. */
    constructor(fragment: SolfeggioFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Waits 200 ms and then lets the page take a play tap again (autoPlay).
        coroutineScope { enableAutoPlayAfterDelay(fragment)(this) }
    }
}
