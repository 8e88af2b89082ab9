/*
 * After 500 ms, finds the recent entry whose mix id equals the previous mix's id, deletes it,
 * inserts a rebuilt RecentActivityBeat for that mix at position 0, and requests a refresh. Only
 * the first match is replaced; a null mixId or no match leaves the list unchanged.
 */
package app.ambient

import com.project.rbxproject.Data.SessionCustomItem
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat
import kotlinx.coroutines.delay

class RecentActivityInserter(private val owner: MixFragment) {
    suspend operator fun invoke() {
        delay(500)
        val mix = owner.previousMix
        for (i in 0 until owner.recentBeats.size) {
            if (mix.mixId != null && owner.recentBeats[i].isMix().second == mix.mixId) {
                owner.recentViewModel.deleteBeat(owner.recentBeats[i])
                // For example, a mix titled Rain with 3 sounds gives "Rain-3 Sounds-0--1.0", whose
                // hashCode goes into the new beat.
                val itemTitle = "${mix.mixTitle}-${mix.totalSounds} Sounds-0--1.0"
                val items = mix.ambientItems ?: emptyList()
                // With no brain wave object, carrier and beat fall back to -1.0, the title to
                // empty, locked to false, the type to 0 and the session items to null.
                val hasBrainWave = mix.brainWaveObject != null
                val beatObject = RecentActivityBeat(
                    mix.mixTitle,
                    "${mix.totalSounds} Sounds",
                    if (hasBrainWave) mix.brainWaveObject?.carrierHolder!! else -1.0f,
                    if (hasBrainWave) mix.brainWaveObject?.beatHolder!! else -1.0f,
                    itemTitle.hashCode(),
                    if (hasBrainWave) mix.brainWaveObject?.title!! else "",
                    if (hasBrainWave) mix.brainWaveObject?.isLocked!! else false,
                    if (hasBrainWave) mix.brainWaveObject?.type!! else 0,
                    if (hasBrainWave) mix.brainWaveObject?.sessionItems as ArrayList<SessionCustomBeat>? else null,
                    items,
                    Pair(true, mix.mixId!!)
                )
                beatObject.itemPosition = 0
                owner.recentViewModel.insertBeat(beatObject)
                // LiveData setValue must be called on the main thread, so this coroutine has to
                // run there.
                owner.recentViewModel.refreshRequested.setValue(true)
                break
            }
        }
    }
}
