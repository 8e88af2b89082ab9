package app.ambient

import androidx.lifecycle.Observer
import com.project.rbxproject.room.Mixes.MixObject
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat

class MixObserver(private val fragment: MixFragment, private val selector: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (selector) {

            // *entry 0*

            // Storing the recent activities list
            0 -> {
                // The cast is unchecked, so a list of another element type fails only when an
                // element is read.
                fragment.recentActivityList = value as ArrayList<RecentActivityBeat>

            }

            // *entry 1*

            // Observing the playing mix and passing its title to the adapter
            else -> {
                val playingInfo = value as Pair<*, *>


                // first may be any Number here, but the comparison below casts it to Int? and
                // needs an Int.
                fragment.mixCurrentlyPlaying = (playingInfo.first as Number).toInt()


                if (fragment.mixViewModel.mixes.value != null) {
                    // Iterating through the list of all mixes to find the playing mix
                    for (mix in fragment.mixViewModel.mixes.value as List<MixObject>)
                    {

                        if (mix.mixId == playingInfo.first as Int?) {
                            // Passing the playing mix title to the adapter
                            fragment.mixAdapter?.callback = mix.mixTitle?.trim()
                            fragment.mixAdapter?.notifyDataSetChanged()
                            break
                        }

                        // This runs for every mix before the match, so callback is cleared and
                        // refreshed repeatedly. With no match it ends as "", and an empty list
                        // leaves it unchanged.
                        fragment.mixAdapter?.callback = ""
                        fragment.mixAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
