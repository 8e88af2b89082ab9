/*
 * A single Observer implementation that serves several fragments, with caseId choosing how each
 * emitted value is cast and applied to the target fragment. Cases 0 to 4 each expect a specific
 * fragment type and value type, and any other caseId falls to ExperienceWithBinauralBeatsFragment.
 * A mismatch throws ClassCastException on the first emission.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ambient.CustomBeatFragment
import app.ambient.CustomSessionFragment
import app.ambient.HomeFragmentRefresher
import app.ambient.HomeTitleRefreshCoroutine
import kotlin.Pair as CardPair
import com.project.rbxproject.Fragments.CustomSessionCreationFragment
import com.project.rbxproject.Fragments.HomeFragment
import com.project.rbxproject.Onboarding.ExperienceWithBinauralBeatsFragment
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat
import androidx.lifecycle.Observer
import kotlinx.coroutines.launch

class SwitchingObserver(
    private val target: Fragment,
    private val caseId: Int
) : Observer<Any?> {

    override fun onChanged(newValue: Any?) {

        when (caseId) {

            0 -> {
                val f = target as TimerManagerBottomSheet
                val isPaused = newValue as Boolean

                // A paused value of true labels the button Resume, the action it now offers.
                f.binding.pauseResumeButton.text = if (isPaused) "Resume" else "Pause"
            }

            1 -> {
                val f = target as CustomBeatFragment
                val list = newValue as List<RecentActivityBeat>

                // The cast to ArrayList throws unless the emitted list really is an ArrayList; the
                // same holds for cases 2 and 3.
                f.recentBeats = list as ArrayList<RecentActivityBeat>
            }

            2 -> {
                val f = target as CustomSessionCreationFragment
                val list = newValue as List<RecentActivityBeat>

                f.recentBeats = list as ArrayList<RecentActivityBeat>
            }

            3 -> {
                val f = target as CustomSessionFragment
                val list = newValue as List<RecentActivityBeat>

                f.recentActivities = list as ArrayList<RecentActivityBeat>
            }

            4 -> {
                val f = target as HomeFragment

                // Only the Boolean second half of the pair is used. True runs
                // HomeFragmentRefresher and false runs HomeTitleRefreshCoroutine, each in the view
                // lifecycle scope, so the work is cancelled when the fragment's view is destroyed.
                val (_, isVibe) = newValue as CardPair<*, Boolean>
                if (isVibe) {
                    f.viewLifecycleOwner.lifecycleScope.launch {
                        HomeFragmentRefresher(f).invoke()
                    }
                } else {
                    f.viewLifecycleOwner.lifecycleScope.launch {
                        HomeTitleRefreshCoroutine(f).invoke()
                    }
                }
            }

            else -> {
                val f = target as ExperienceWithBinauralBeatsFragment
                val newId = newValue as Int?

                if (newId != null) f.updateSelection(newId)
            }
        }
    }
}
