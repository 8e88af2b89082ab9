/*
 * Handles every button on the breathwork play page through one listener, with the branch chosen by
 * the action code it is built with. Most branches restart the controls auto-hide timer, flip a
 * setting on the fragment, persist it to SharedPreferences and refresh its icon. Start unlocks the
 * controls and begins the countdown, and exit either navigates up or calls exitExercise.
 */
package app.ambient

import android.content.Context
import android.view.View
import androidx.core.content.edit
import androidx.navigation.fragment.NavHostFragment
import strings.StringDecoder
import com.project.rbxproject.Fragments.BreathworkPlayPageFragment
import com.project.rbxproject.MainActivity

class BreathworkPlayClickListener(
    private val fragment: BreathworkPlayPageFragment,
    private val action: Int
) : View.OnClickListener {
    /**
     * Codes 0 to 4 name five buttons, and any other value reaches the else branch, which toggles
     * vibration.
     */
    companion object {
        // action codes
        private const val START_BUTTON_CLICK = 0
        private const val PLAYPAUSE_BUTTON_CLICK = 1
        private const val EXIT_BUTTON_CLICK = 2
        private const val VOLUME_BUTTON_CLICK = 3
        private const val MUSIC_BUTTON_CLICK = 4
    }
    override fun onClick(v: View) {
        when (action) {
            START_BUTTON_CLICK -> {
                // start countdown + unlock controls
                fragment.playViewModel.waitingToStart.value = false
                fragment.controlsLocked = false
                fragment.unusedFlagL = true
                BreathworkPlayPageFragment.fadeIn(fragment.binding.startingInTextView)
                fragment.startCountdown()
                fragment.needsReveal = true
                fragment.revealControls()
                // hide the restart button
                BreathworkPlayPageFragment.fadeOut(fragment.binding.restartButton)
            }
            PLAYPAUSE_BUTTON_CLICK -> {
                // Cancelling before reposting keeps a single pending hide, so the controls vanish
                // 5 seconds after the latest tap rather than the first.
                fragment.handler.apply {
                    removeCallbacks(fragment.hideControlsRunnable)
                    postDelayed(fragment.hideControlsRunnable, 5_000L)
                }
                (fragment.activity as MainActivity).togglePlayback()
            }
            EXIT_BUTTON_CLICK -> {
                fragment.run {
                    // Navigating straight up happens only when isRunning is false and the controls
                    // are unlocked; in every other case exitExercise is called instead.
                    if (!isRunning && !controlsLocked) {
                        handler.apply {
                            removeCallbacks(hideControlsRunnable)
                            postDelayed(hideControlsRunnable, 5_000L)
                        }
                        NavHostFragment.findNavController(this).navigateUp()
                    } else {
                        exitExercise()
                    }
                }
            }
            VOLUME_BUTTON_CLICK -> {
                fragment.run {
                    // The new value is written under a decoded preferences name and key, then
                    // updateVolumeIcon shows it. Unlike the music and vibrate toggles, this branch
                    // does not reset the hide timer.
                    soundOn = !soundOn
                    // persist to SharedPreferences
                    requireContext()
                        .getSharedPreferences(StringDecoder.decode(-8362200757771211871L), Context.MODE_PRIVATE)
                        .edit { putBoolean(StringDecoder.decode(-8362200809310819423L), soundOn) }
                    updateVolumeIcon()
                }
            }
            MUSIC_BUTTON_CLICK -> {
                fragment.handler.apply {
                    removeCallbacks(fragment.hideControlsRunnable)
                    postDelayed(fragment.hideControlsRunnable, 5_000L)
                }
                fragment.run {
                    // The flag is flipped before the icon refresh and the write, so both use the
                    // new value.
                    musicEnabled = !musicEnabled
                    updateMusicIcon()
                    // persist to SharedPreferences
                    requireContext()
                        .getSharedPreferences(StringDecoder.decode(-8362201178678006879L), Context.MODE_PRIVATE)
                        .edit { putBoolean(StringDecoder.decode(-8362201230217614431L), musicEnabled) }
                }
            }
            else -> {
                fragment.run {
                    handler.apply {
                        removeCallbacks(hideControlsRunnable)
                        postDelayed(hideControlsRunnable, 5_000L)
                    }
                    vibrateEnabled = !vibrateEnabled
                    // The LiveData copy in playViewModel is updated too, so its observers see the
                    // change and not just the fragment field.
                    playViewModel.vibrateEnabled.value = vibrateEnabled
                    requireContext()
                        .getSharedPreferences(StringDecoder.decode(-8362201556635128927L), Context.MODE_PRIVATE)
                        .edit { putBoolean(StringDecoder.decode(-8362201608174736479L), vibrateEnabled) }
                    updateVibrateIcon()
                }
            }
        }
    }
}
