package app.ambient

import ambient.SelectionHolder
import com.project.rbxproject.Data.PlayPageBrainWaveObject

/**
 * A tap on a custom beat card hands the beat to the player as a type 2 (custom beat) object.
 */
class CustomBeatItemListener(private val fragment: CustomBeatFragment) : SelectionHolder {
    override fun onItemClick(position: Int) {
        val beat = fragment.adapter?.items?.getOrNull(position) ?: return
        val id = (beat.title + "-" + beat.description + "-2").hashCode()
        val brainWave = PlayPageBrainWaveObject(
            beat.title, beat.description, beat.carrierHolder.toFloat(), beat.beatHolder.toFloat(),
            id, "", false, 2, null
        )
        fragment.viewModel4.setTick(0)
        fragment.viewModel4.currentObject = brainWave
    }
}
