/*
 * A single click listener class serves several CustomCreationFragment views, and kind picks the
 * branch; each branch reads and writes the fragment's state directly. The preview branch replaces
 * the tone players the fragment keeps, and the naming branch passes the fragment to the sheet as
 * its callback so the chosen name comes back there.
 */
package creation

import android.os.Bundle
import android.view.View
import app.tone.BinauralBeat
import app.tone.IsochronicTone
import app.ambient.CustomCreationCallback
import app.ui2.EditCarrierAndBeatFragment
import app.ui2.NameSheet
import com.project.rbxproject.Fragments.CustomCreationFragment
import com.project.rbxproject.MainActivity

/**
 * Clicks of CustomCreationFragment: 0 the locked mode switch (free users go to the paywall),
 * 1 and 2 open EditCarrierAndBeatFragment for the carrier and beat values, 3 play/pause the preview
 * tone, 4 name and save the beat, 5 and 6 close through the discard dialog.
 */
class FragmentClickListener(private val fragment: CustomCreationFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // A switch has already toggled when its click listener runs, so it is set back to
                // unchecked, which means binaural mode, before the paywall opens.
                fragment.toggleButton?.isChecked = false
                (fragment.activity as? MainActivity)?.openPremiumScreen("custom_creation", "isochronic_tone", "custom_beat")
            }
            1, 2 -> {
                val sheet = EditCarrierAndBeatFragment()
                sheet.isCarrier = kind == 1
                // kind - 1 maps click kind 1 to callback kind 0 and kind 2 to 1, so the callback
                // knows which value came back.
                sheet.listener = CustomCreationCallback(fragment, kind - 1)
                sheet.show(fragment.childFragmentManager, "EditCarrierAndBeatFragment")
            }
            3 -> {
                if (fragment.isBinauralMode) {
                    val player = fragment.carrierPlayer
                    // A running player is stopped. Otherwise a new player is built from the
                    // current frequencies, so a stopped player is never restarted and any
                    // frequency edits made since then take effect.
                    if (player != null && player.isPlaying) {
                        player.stop()
                        fragment.waveformView?.setAnimating(false)
                    } else {
                        fragment.carrierPlayer = BinauralBeat(fragment.carrierFrequency, fragment.beatFrequency).also { it.play(); it.setVolume(0.3f, 0.3f) }
                        fragment.waveformView?.setAnimating(true)
                    }
                } else {
                    val player = fragment.beatPlayer
                    if (player != null && player.isPlaying) {
                        player.stop()
                        fragment.waveformView?.setAnimating(false)
                    } else {
                        fragment.beatPlayer = IsochronicTone(fragment.carrierFrequency, fragment.beatFrequency).also { it.play(); it.setVolume(0.3f, 0.3f) }
                        fragment.waveformView?.setAnimating(true)
                    }
                }
            }
            4 -> {
                val sheet = NameSheet()
                sheet.arguments = Bundle().apply {
                    // isUpdating tells the sheet whether an existing beat is being renamed, and
                    // defaultTitle fills the name field.
                    putBoolean("isUpdating", fragment.isExistingBeat)
                    putString("name", fragment.defaultTitle)
                }
                sheet.callback = fragment
                sheet.show(fragment.childFragmentManager, sheet.tag)
            }
            else -> fragment.showDeleteDialog()
        }
    }
}
