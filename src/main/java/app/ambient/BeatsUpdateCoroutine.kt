package app.ambient

import com.project.rbxproject.Fragments.HomeFragment
import com.project.rbxproject.Fragments.RecentActivityBeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * syncHome runs on the IO dispatcher. The adapter is updated afterwards on the caller's
 * dispatcher, so call this from the main thread.
 */
suspend fun updateRecentBeats(fragment: HomeFragment, beats: ArrayList<RecentActivityBeat>) {

        withContext(Dispatchers.IO) {
           fragment.syncHome()
        }

    // Nothing is updated when the adapter is null. The whole list is replaced, so every row is
    // redrawn.
    // The list Home holds now is shown: a newer one may have arrived while syncHome ran.
    fragment.recentActivityAdapter?.apply {
        mixItems = fragment.featuredBeats
        recentBeats.clear()
        recentBeats.addAll(fragment.recentActivities ?: beats)
        notifyDataSetChanged()
    }

}
