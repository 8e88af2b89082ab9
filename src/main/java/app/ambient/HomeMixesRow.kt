package app.ambient

import ambient.ui.MixListAdapter
import androidx.coordinatorlayout.widget.i_2
import app.model.AmbientItem
import beats.BeatItem
import com.project.rbxproject.Fragments.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The log tag of Home's remote-mix steps. */
internal const val TAG = "HomeFragment"

/** Home's "made by us" row (the pager setRemoteMixItemsJob clears): the row's adapter. */
typealias MainPagerAdapter = MixListAdapter

/** The order of Home's remote mixes: the merged comparator's kind 25, free mixes before locked ones. */
typealias BeatSortOrder = i_2

/**
 * A remote mix as Home keeps it for its made-by-us row: where its picture comes from (url), its id, the
 * title it shows (anchor), its beat frequency, its length and its sounds with their volumes (preferences).
 * A remote mix has no length of its own, so the row's copies keep 0.
 */
data class MixRemoteFile(
    val url: String?,
    val id: String?,
    val anchor: String?,
    val frequency: Float,
    val duration: Long,
    val preferences: List<AmbientItem>?,
) {
    val title: String get() = anchor.orEmpty()
}

fun BeatItem.toMixRemoteFile() = MixRemoteFile(
    url = imagePath ?: info?.title,
    id = id,
    anchor = title ?: name,
    frequency = frequency,
    duration = 0L,
    preferences = ambientSounds,
)

/**
 * A then-by step of the remote mixes' order, after the given comparator: kind 0 by category, kind 1 by
 * title. The tree gives no other order for mixes of one lock state; these two keep the row stable.
 */
class HomeBeatComparator(private val before: Comparator<Any?>, private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val previous = before.compare(first, second)
        if (previous != 0) return previous
        val a = first as BeatItem
        val b = second as BeatItem
        return if (kind == 0) compareValues(a.category, b.category) else compareValues(a.title, b.title)
    }
}

/** HomeFragmentLoader's first step (on IO): the remote mixes Home was handed, sorted and shown. */
suspend fun loadPrimary(fragment: HomeFragment) = coroutineScope {
    sortHomeBeats(fragment, fragment.initialBeats).invoke(this)
}

/** HomeFragmentLoader's second step (on the main thread): the row's items handed to setRemoteMixItemsJob. */
suspend fun loadItems(fragment: HomeFragment, items: List<Any>) = fragment.setRemoteMixItemsJob(items)

/** The sorted mixes become the row's list, which HomeListRefresh pushes into the row's adapter. */
@Suppress("UNCHECKED_CAST")
fun showHomeBeats(fragment: HomeFragment): suspend CoroutineScope.() -> Unit = {
    fragment.mixList = fragment.sortedBeats
    (HomeListRefresh(fragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}

/** The coroutine steps Home's remote-mix job hands on to. */
object AppCoroutine {
    /** Marks, in the made-by-us row, the mixes whose sounds are not downloaded yet. */
    suspend fun loadMissingFiles(fragment: HomeFragment) = LoadMissingFilesCoroutine(fragment).run()
}
