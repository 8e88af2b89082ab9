package creation

import androidx.lifecycle.Observer
import com.project.rbxproject.Fragments.CustomCreationFragment
import com.project.rbxproject.room.Mixes.MixObject
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat

/**
 * Observers of CustomCreationFragment: 0 stores the recent activity list, 1 (while saving) marks
 * the edited beat locked when a saved mix plays it.
 */
class FragmentObserver(private val fragment: CustomCreationFragment, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val list = value as List<*>? ?: return
        when (kind) {
            0 -> fragment.recentBeats = ArrayList(list as List<RecentActivityBeat>)
            else -> if (fragment.isSaving && (list as List<MixObject>).any { mix ->
                    val beat = mix.brainWaveObject
                    beat != null && beat.type == 2 && beat.title == fragment.savedTitle &&
                        beat.carrierHolder == fragment.savedCarrierFrequency && beat.beatHolder == fragment.savedBeatFrequency
                }) fragment.isLocked = true
        }
    }
}
