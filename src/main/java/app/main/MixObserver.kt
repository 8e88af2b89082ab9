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
        val mix = value ?: return
        val playerViewModel = activity.playerViewModel

        // Returns before any state is touched, so an active session or selected sound keeps its
        // settings.
        if (activity.isSessionActive || activity.isSoundSelected) {
            return
        }
        // Only apply the mix when playback is known to be stopped.
        val isAnyPlaying = activity.mainViewModel.isPlaying.d() != false
        // A null playing state counts as playing, so the mix is skipped then too.
        if (isAnyPlaying) {
            return
        }

        val toneMode = if (mix.isBinauralBeatSelected) ToneMode.BINAURAL_BEAT else ToneMode.ISOCHRONIC_TONE

        // Non-premium users always get a binaural beat, whatever tone mode the mix saved.
        if (PremiumChecker.isPremium()) {
            activity.brainWaveViewModel.selectedToneMode.j(toneMode)
        } else {
            activity.brainWaveViewModel.selectedToneMode.j(ToneMode.BINAURAL_BEAT)
        }

        activity.currentBrainWaveObject = mix.brainWaveObject
        activity.mainViewModel.setCurrentObject(mix.brainWaveObject)

        // Counts saved ambient items. One more is added below when a brainwave is present, so 3
        // items plus a brainwave give tick state 4.
        ambientCountRef.element = mix.ambientItems.size

        for (ambientItem in mix.ambientItems) {
            // Requires the available ambient list to be loaded. Every available item with a
            // matching soundId is started at the saved progress.
            for (availableItem in playerViewModel.ambientItems.d()!!) {
                if (ambientItem.soundId == availableItem.soundId) {
                    val calculatedVolume = MainActivity.toVolumeLevel(ambientItem.progress)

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
            // Counts every saved item, matched or not. The ref is never reset here, so it keeps
            // growing across changes.
            indexRef.element += 1
        }

        if (mix.brainWaveObject == null) {
            activity.mainViewModel.setTickSilently(0)
            activity.mainViewModel.setTickState(ambientCountRef.element)
        } else {
            ambientCountRef.element += 1
            activity.mainViewModel.setTickSilently(mix.brainWaveObject?.type!!)
            activity.mainViewModel.setTickState(ambientCountRef.element)
        }

        activity.currentMixName = mix.mixTitle
        activity.mainViewModel.mixName.h(activity.currentMixName)
        activity.binding?.elapsedText?.text = mix.mixTitle

        playerViewModel.indexFeed.h(indexRef.element)

        activity.mainViewModel.setCurrentObject(mix.brainWaveObject)

        // Also runs when there is no brainwave object, because a null type is not 0.
        if (mix.brainWaveObject?.type != 0) {
            activity.mainViewModel.brainWaveVolumeProgress.j(mix.brainWaveVolumeProgress)
            val brainWaveVolume = MainActivity.toVolumeLevel(activity.mainViewModel.brainWaveVolumeProgress.d()!!)
            activity.volumeLevel = brainWaveVolume
            activity.musicService?.brainwaveState?.setVolume(brainWaveVolume)
            activity.musicService?.sessionBeatPlayer?.setVolume(brainWaveVolume)
        }
    }
}
