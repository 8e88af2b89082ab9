package app.ambient

import com.project.rbxproject.Fragments.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

// Sorts the beats into the fragment, then shows them on the main thread.
fun sortHomeBeats(fragment: HomeFragment, beats: List<Any?>): suspend CoroutineScope.() -> Unit = {
    ensureActive()
    fragment.sortedBeats = beats.sortedWith(HomeBeatComparator(HomeBeatComparator(BeatSortOrder(25), 0), 1))
    ensureActive()
    withContext(Dispatchers.Main, showHomeBeats(fragment))
}
