package app.ambient

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import ambient.player.AmbientViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.VolumeListener
import viewmodel.SoundViewModel

/**
 * The volume screen of the mixer's sounds that VolumeChangeTask serves: a moved slider stores the
 * sound's raw value in the mixer (AmbientViewModel.setProgress) and hands its level to the host.
 * Nothing in the tree opens this screen or gives it a layout; the sounds pages move their volumes
 * through their own steps (ProgressUpdateCoroutine, AmbienceProgressUpdateCoroutine).
 */
class VolumeFragment : Fragment() {
    companion object {
        const val FRAGMENT_ID = 0
    }

    @JvmField var listener: VolumeListener? = null

    private val mixer: AmbientViewModel by activityViewModels()

    fun getViewModel(): SoundViewModel = SoundViewModel { soundIndex, volume -> mixer.setProgress(soundIndex, volume) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? VolumeListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    /** A sound's slider moved to volume (0..100). */
    fun setVolume(soundIndex: Int, volume: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            (VolumeChangeTask(this@VolumeFragment, soundIndex, volume, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
