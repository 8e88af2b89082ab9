/*
 * Wraps the refresh as a Function2 a launch can start: invoke builds a suspend block and runs it
 * with the given completion.
 */
package app.ambient

import com.project.rbxproject.Fragments.HomeFragment
import com.project.rbxproject.Fragments.RecentActivityBeat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The recent row's refresh that HomeFragmentUpdater (kind 4) launches with the loaded entries:
 * updateRecentBeats, which wants the main thread.
 */
class RecentBeatsCoroutine(
    private val fragment: HomeFragment,
    private val list: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            withContext(Dispatchers.Main) { updateRecentBeats(fragment, ArrayList(list as List<RecentActivityBeat>)) }
        }
        // The block's result, or the suspension marker while withContext waits for the main
        // thread, goes straight back to the caller.
        return (block as (Continuation<Unit>) -> Any?).invoke(completion)
    }
}
