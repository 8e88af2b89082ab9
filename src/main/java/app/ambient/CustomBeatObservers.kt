package app.ambient

import androidx.lifecycle.Observer
import com.project.rbxproject.Data.PlayPageBrainWaveObject
import com.project.rbxproject.room.ROOMSession.SessionCustom
import com.project.rbxproject.room.ROOMcustom.BeatCustom
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat

/**
 * Observers of CustomBeatFragment: 0 recent beats, 1 the player's current object (marks the
 * playing beat), 2 the player's paused flag, 3 the custom beats list, 4 the custom sessions
 * (sets needsDialog while a delete is pending and the beat is used by a session).
 */
class CustomBeatObservers(private val fragment: CustomBeatFragment, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> if (value != null) fragment.recentBeats = ArrayList(value as List<RecentActivityBeat>)
            1 -> {
                val brainWave = value as PlayPageBrainWaveObject?
                fragment.playBrainWave = brainWave
                if (brainWave != null && brainWave.type == 2) {
                    fragment.adapter?.setSelectedBeat(brainWave.title, brainWave.carrierHolder, brainWave.beatHolder)
                } else {
                    fragment.adapter?.setSelectedBeat(null, null, null)
                }
            }
            2 -> fragment.isPlaying = value == false
            3 -> {
                val beats = (value as List<BeatCustom>?) ?: return
                fragment.list = beats.toMutableList()
                fragment.adapter?.items = beats
                fragment.adapter?.notifyDataSetChanged()
            }
            else -> {
                val sessions = (value as List<SessionCustom>?) ?: return
                val beat = fragment.customBeat ?: return
                if (!fragment.isBusy) return
                fragment.needsDialog = sessions.any { session ->
                    session.sessionItems.any { it.title == beat.title && it.left == beat.carrierHolder.toFloat() && it.right == beat.beatHolder.toFloat() }
                }
            }
        }
    }
}
