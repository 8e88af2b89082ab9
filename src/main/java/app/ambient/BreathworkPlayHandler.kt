/*
 * Dispatches observed values to one of six behaviours for a breathwork play page, chosen by
 * selector and run through invoke. Phase changes retitle the page and restart the circle's
 * ValueAnimator. Cycle counts and countdowns update text. The playing flag records wasPlaying,
 * sets the activity's timerPaused once and turns the session duration text into lastTickTime.
 * Timer strings become compact h/m/s text, and any other selector handles the finished flag by
 * stopping playback and hiding the controls. Entries share the fragment's isRunning,
 * controlsLocked and wasPlaying: entry 3 writes wasPlaying for entry 4, and the finished entry
 * clears isRunning, which entries 0, 1 and 3 check.
 */
package app.ambient

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.breathwork.BreathPhase
import app.mixes.AnimatorUpdateHandler
import com.project.rbxproject.Fragments.BreathworkPlayPageFragment
import com.project.rbxproject.MainActivity
import kotlinx.coroutines.launch

/**
 * Observer callbacks for BreathworkPlayPageFragment, chosen by selector.
 */

class BreathworkPlayHandler(
    private val fragment: BreathworkPlayPageFragment,
    private val selector: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts value to the type its selector expects, so pairing a selector with the
     * wrong LiveData makes the cast throw before any state changes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (selector) {

            // --- entry 0 : breath phase observer ---
            0 -> {
                val phase = value as BreathPhase

                if (fragment.isRunning && !fragment.controlsLocked) {
                    // The visible title changes only while a session runs and is not finished, but
                    // pageTitle below is always updated, so it holds the latest phase name; INHALE
                    // becomes "Inhale" by lowercasing and then capitalising the first character.
                    fragment.binding.titleText.text = phase.toString().lowercase().replaceFirstChar { it.uppercase() }
                }
                fragment.pageTitle = phase.toString().lowercase().replaceFirstChar { it.uppercase() }

                // Without a current phase duration, or while not running, the circle keeps
                // whatever animation it had.
                val totalDuration = fragment.playViewModel.phaseDuration.value
                totalDuration?.let { total ->
                    if (fragment.isRunning) {
                        fragment.circleAnimator?.apply circle@{
                            // The previous phase's animator is cancelled before being replaced, so
                            // only the new animator keeps sending updates.
                            animator?.cancel()
                            val current = SystemClock.elapsedRealtime()
                            // The phase length and the current elapsedRealtime are stored on the
                            // circle object before the new animator starts, so its update handler
                            // can read them from the first frame.
                            startTime = total
                            elapsedTime = current

                            // Every range starts at the current alpha, so a new phase continues
                            // from where the last one stopped: INHALE heads to 1.5, EXHALE to 0.7,
                            // and HOLD keeps the value constant for the whole phase.
                            val range = when (phase) {
                                BreathPhase.INHALE -> Pair(alpha, 1.5f)
                                BreathPhase.HOLD -> Pair(alpha, alpha)
                                BreathPhase.EXHALE -> Pair(alpha, 0.7f)
                            }

                            animator = ValueAnimator.ofFloat(range.first, range.second).apply {
                                // ValueAnimator durations are in milliseconds, so the phase
                                // duration is taken as milliseconds.
                                duration = total
                                interpolator = LinearInterpolator()
                                addUpdateListener(AnimatorUpdateHandler(this@circle, 1))
                                start()
                            }
                        }
                    }
                }
            }

            // --- entry 1 : cycle count observer ---
            1 -> {
                // A null count is rendered by the string template as the text "null".
                val count = value as Int?
                // Only update if fragment is running
                if (fragment.isRunning && !fragment.controlsLocked) {
                    // Update cycle count when it changes
                    fragment.binding.titleText.text = "$count"
                }
                // Also update pageTitle
                fragment.pageTitle = "$count"
            }

            // --- entry 2 : countdown observer ---
            2 -> {
                val millis = value as Long
                // Integer division truncates, so 2999 ms shows "Starting in" and 2, and anything
                // under 1000 ms shows "Begin".
                val secondsLeft = (millis / 1000)
                if (secondsLeft == 0L) {
                    fragment.binding.elapsedText.text = "Begin"
                } else {
                    fragment.binding.elapsedText.text = "Starting in\n$secondsLeft"
                }
                fragment.binding.titleText.text = ""
            }

            // --- entry 3 : isPlaying observer ---
            3 -> {
                val isPlaying = value as Boolean
                fragment.wasPlaying = isPlaying

                // Within this handler the flag is only ever set to true, so only the first
                // isPlaying value sets timerPaused, to its inverse.
                if (!fragment.unusedFlagJ) {
                    fragment.unusedFlagJ = true
                    // The if and else branches together set timerPaused to the opposite of
                    // isPlaying.
                    if (!isPlaying)
                        (fragment.activity as? MainActivity)?.timerPaused = true
                    else
                        (fragment.activity as? MainActivity)?.timerPaused = false
                }

                // When playback is stopped before a session has started, the configured session
                // length is shown and also converted to milliseconds for lastTickTime.
                if (!isPlaying && !fragment.isRunning) {
                    (fragment.binding.overlayLayout as TextView).text = fragment.playViewModel.sessionDurationText.value

                    val durationText = fragment.playViewModel.sessionDurationText.value ?: "2 min"
                    val totalTimeMillis = run {
                        var total: Long = 0

                        // A number counts only when the next word names its unit: "1 hour 30 min"
                        // gives 3,600,000 plus 1,800,000, so 5,400,000 ms. The fallback "2 min"
                        // gives 120,000. Other units, or a number with no following word, add
                        // nothing.
                        val words = durationText.split(" ")
                        for (i in words.indices) {
                            val number = words[i].toLongOrNull() ?: continue

                            val unit = words.getOrNull(i + 1)?.lowercase() ?: continue

                            when {
                                unit.contains("hour") -> total += number * 60 * 60 * 1000
                                unit.contains("min")  -> total += number * 60 * 1000
                            }
                        }
                        total
                    }

                    fragment.lastTickTime = totalTimeMillis
                    (fragment.binding.overlayLayout as TextView).text = fragment.playViewModel.sessionDurationText.value ?: "2 min"
                }
            }

            // --- entry 4 : timer observer ---
            4 -> {
                val timer = value as String?

                if (fragment.wasPlaying && !fragment.controlsLocked) {
                    (fragment.binding.overlayLayout as TextView).text = timer!!.split(":").let { parts ->
                        if (parts.size != 3) timer
                        else {
                            // Fields that are not numbers count as zero. "01:05:00" becomes "1h
                            // 5m", and "01:00:30" becomes "1h 0m 30s", because minutes are kept
                            // between hours and seconds. "00:00:00" leaves the list empty and
                            // becomes "0s". A string that does not have three parts is shown
                            // unchanged.
                            val h = parts[0].toIntOrNull() ?: 0
                            val m = parts[1].toIntOrNull() ?: 0
                            val s = parts[2].toIntOrNull() ?: 0
                            buildList {
                                if (h > 0) add("${h}h")
                                if (m > 0 || (h > 0 && s > 0)) add("${m}m")
                                if (s > 0 || isEmpty()) add("${s}s")
                            }.joinToString(" ")
                        }
                    }
                }

                if (timer == "00:00:00") {
                    fragment.binding.titleText.text = "Finished"
                }

                // The finished title is shown whenever the controls are locked or the timer has
                // reached zero.
                if (fragment.controlsLocked || timer == "00:00:00") {
                    fragment.binding.titleText.text = "Finished"
                }
            }

            // --- other entries : finished-state observer ---
            else -> {
                val locked = value as Boolean
                // A true value ends the session: isRunning is cleared, so the phase, cycle and
                // idle-duration entries stop writing the title.
                fragment.controlsLocked = locked

                if (locked) {
                    fragment.isRunning = false

                    // Any pending hideControlsRunnable posts are removed before playback stops.
                    fragment.handler.removeCallbacks(fragment.hideControlsRunnable)
                    fragment.stopPlayback()

                    fragment.binding.titleText.text = "Finished"

                    // One fade-out animation instance is shared by every visible control, and its
                    // listener callbacks do nothing.
                    val fadeOut = AnimationUtils.loadAnimation(
                        fragment.context,
                        android.R.anim.fade_out
                    ).apply {
                        setAnimationListener(object : android.view.animation.Animation.AnimationListener {
                            override fun onAnimationStart(p0: android.view.animation.Animation?) { }

                            override fun onAnimationEnd(animation: android.view.animation.Animation?) {

                            }

                            override fun onAnimationRepeat(p0: android.view.animation.Animation?) { }

                        })
                    }

                    listOf(
                        fragment.binding.pauseImage,
                        fragment.binding.dividerView,
                        fragment.binding.bottomNavigation,
                        fragment.binding.fragmentContainer,
                        fragment.binding.repeatImage
                    ).forEach { view ->
                        if (view.visibility == View.VISIBLE) {
                            view.startAnimation(fadeOut)
                        }
                    }

                    // The first loop does not change visibility, so this loop selects the same
                    // views that were just given the fade. INVISIBLE keeps their layout space
                    // while disabling them and removing their focusability.
                    listOf(
                        fragment.binding.pauseImage,
                        fragment.binding.dividerView,
                        fragment.binding.bottomNavigation,
                        fragment.binding.fragmentContainer,
                        fragment.binding.repeatImage
                    ).forEach { view ->
                        if (view.visibility == View.VISIBLE) {
                            view.visibility = View.INVISIBLE
                            view.isEnabled = false
                            view.isFocusable = false
                        }
                    }

                    // The finish routine runs in the view lifecycle scope, so it is cancelled if
                    // the fragment's view is destroyed first.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        BreathworkFinishCoroutine(fragment)()
                    }
                }
            }
        }
    }
}
