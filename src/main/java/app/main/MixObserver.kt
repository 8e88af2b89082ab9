/*
 * Applies a saved mix to the player when the observed LiveData emits one, but only while no
 * session, ambient selection or playback is active. It picks the tone mode, sets the brainwave
 * object, starts each matching ambient sound at its saved volume, updates tick state, title and
 * index, and then sets the brainwave volume. The two IntRefs are shared with whoever created the
 * observer. ambientCountRef ends as the number of ambient items, plus one when a brainwave object
 * is present. indexRef grows by one per ambient item and is never reset here.
 */
package app.main

import androidx.lifecycle.Observer
import app.premium.PremiumChecker
import app.mixes.ToneMode
import com.project.rbxproject.MainActivity
import com.project.rbxproject.room.Mixes.MixObject
import kotlin.jvm.internal.Ref

class MixObserver(
    private val activity: MainActivity,
    private val ambientCountRef: Ref.IntRef,
    private val indexRef: Ref.IntRef,
) : Observer<MixObject?> {

    override fun onChanged(value: MixObject?) {
        // A null emission is ignored, and the guards below return before any state changes, so a
        // skipped mix leaves the player untouched.
        val mix = value ?: return
        val playerViewModel = activity.mainViewModel

        if (activity.isSessionPlaying || activity.ambientSelected) {
            return
        }
        // Only apply the mix when playback is known to be stopped.
        val isAnyPlaying = activity.playerViewModel.isPlaying
        if (isAnyPlaying) {
            return
        }

        val toneMode = if (mix.isBinauralBeatSelected) ToneMode.BINAURAL_BEAT else ToneMode.ISOCHRONIC_TONE

        // Without premium, the saved tone mode is ignored and binaural beat is forced.
        if (PremiumChecker.isPremium()) {
            activity.brainWaveViewModel.typeLive.value = toneMode
        } else {
            activity.brainWaveViewModel.typeLive.value = ToneMode.BINAURAL_BEAT
        }

        activity.brainWaveObject = mix.brainWaveObject
        activity.playerViewModel.setCurrentObject(mix.brainWaveObject)

        ambientCountRef.element = mix.ambientItems.size

        for (ambientItem in mix.ambientItems) {
            // Each saved item is compared with every entry of itemsFeed by soundId, and every
            // match is started. itemsFeed must already hold a list, or the non-null assertion
            // throws.
            for (availableItem in playerViewModel.itemsFeed.value!!) {
                if (ambientItem.soundId == availableItem.soundId) {
                    val calculatedVolume = MainActivity.progressToVolume(ambientItem.progress)

                    // The raw progress goes to startItemWithVolume, while the service gets the
                    // volume converted by progressToVolume.
                    playerViewModel.startItemWithVolume(
                        activity,
                        availableItem.originalPosition,
                        ambientItem.progress
                    )
                    activity.musicService?.playIfPaused()
                    activity.musicService?.setSoundVolume(
                        calculatedVolume,
                        availableItem.originalPosition,
                        availableItem.soundId
                    )
                }
            }
            indexRef.element += 1
        }

        // Example: three ambient items and a brainwave object of type 2 give setTickSilently(2)
        // and setTickState(4). With no brainwave object, the same mix gives tick 0 and state 3.
        if (mix.brainWaveObject == null) {
            activity.playerViewModel.setTickSilently(0)
            activity.playerViewModel.setTickState(ambientCountRef.element)
        } else {
            ambientCountRef.element += 1
            activity.playerViewModel.setTickSilently(mix.brainWaveObject?.type!!)
            activity.playerViewModel.setTickState(ambientCountRef.element)
        }

        activity.currentMixName = mix.mixTitle
        activity.playerViewModel.titleLive.value = activity.currentMixName
        activity.binding?.rectangleTitleView?.text = mix.mixTitle

        playerViewModel.indexFeed.value = indexRef.element

        activity.playerViewModel.setCurrentObject(mix.brainWaveObject)

        // A null brainwave object compares as not equal to 0, so the volume is applied both when
        // the object is missing and for any nonzero type. limitLive must hold a non-null Int, or
        // the cast throws.
        if (mix.brainWaveObject?.type != 0) {
            activity.playerViewModel.limitLive.value = mix.brainWaveVolumeProgress
            val brainWaveVolume = MainActivity.progressToVolume(activity.playerViewModel.limitLive.value as Int)
            activity.beatVolume = brainWaveVolume
            activity.musicService?.brainwaveController?.setVolume(brainWaveVolume)
            activity.musicService?.sessionBeatPlayer?.setVolume(brainWaveVolume)
        }
    }
}
