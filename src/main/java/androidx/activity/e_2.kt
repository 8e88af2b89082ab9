/*
 * A Function0 that selects one deferred action by kind and casts target to the type that branch
 * needs. Most branches update UI or playback state and return Unit. Kinds 3 and 4 instead build a
 * ContextHelper around a service or the application, and the default converts an Element's
 * content. Kind 0 only makes its call and then reaches the final null.
 */
package androidx.activity

import com.google.android.material.button.MaterialButton
import com.project.rbxproject.Fragments.BreathworkPlayPageFragment
import com.project.rbxproject.Fragments.PremiumFragment
import com.project.rbxproject.MainActivity
import com.project.rbxproject.audio.MusicService
import com.project.rbxproject.premium.MyApplication
import com.project.rbxproject.premium.PremiumActivityFragment
import com.project.rbxproject.premium.SpecialOfferActivityFragment

import convert.Converters

import helpers.ContextHelper

import model.Element

import player.PlayIcon

class e_2(
    val target: Any,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val host = target
        when (kind) {
            0 -> (host as o_2).reportFullyDrawn()
            1 -> {
                val fragment = host as BreathworkPlayPageFragment
                // The countdown is marked finished and started is posted as true; postValue
                // delivers on the main thread later, not inline.
                fragment.countdownFinished = true
                fragment.breathworkViewModel().started.postValue(true)
                BreathworkPlayPageFragment.hideView(fragment.binding.startingInTextView)
                // A session that is neither completed nor resuming starts the activity timer from
                // durationMs, or from 120000 ms when durationMs is null; the safe casts skip this
                // when the host is not MainActivity.
                if (!fragment.isCompleted && !fragment.isResuming) {
                    (fragment.activity as? MainActivity)?.timerRunning = true
                    (fragment.activity as? MainActivity)?.startTimer(fragment.durationMs ?: 120000L)
                }
                // A resume restarts the timer from the activity's remainingTime instead, and only
                // playbackMode 3 also resumes the music service.
                if (fragment.isResuming && !fragment.isCompleted) {
                    val activity = fragment.activity as MainActivity
                    if (activity.playbackMode != 3) {
                        activity.startTimer(activity.remainingTime)
                    } else {
                        activity.startTimer(activity.remainingTime)
                        activity.musicService?.resume()
                    }
                    // The current queue is pushed back to the service when both exist, and
                    // isResuming is cleared so that this block runs once per resume.
                    activity.musicService?.let { service ->
                        activity.mainViewModel().queue.value?.let { service.setTracks(it) }
                    }
                    fragment.isResuming = false
                    // Playback is resumed unless the icon already shows the pause icon.
                    if (fragment.controlsViewModel.iconState.state.value != PlayIcon.PAUSE_ICON) {
                        (fragment.activity as MainActivity).resumePlayback()
                    }
                }
                return Unit
            }
            2 -> {
                val fragment = host as PremiumFragment
                (fragment.binding?.primaryButton as MaterialButton?)?.isEnabled = true
                (fragment.binding?.secondaryButton as MaterialButton?)?.isEnabled = true
                return Unit
            }
            3 -> {
                val service = host as MusicService
                return ContextHelper(service)
            }
            4 -> {
                val app = host as MyApplication
                return ContextHelper(app)
            }
            5 -> {
                val fragment = host as PremiumActivityFragment
                (fragment.binding?.purchaseButton as MaterialButton?)?.isEnabled = true
                return Unit
            }
            6 -> {
                val fragment = host as SpecialOfferActivityFragment
                (fragment.binding?.purchaseButton as MaterialButton?)?.isEnabled = true
                return Unit
            }
            else -> {
                // Any other kind treats target as an Element and returns its converted content.
                val value = host as Element
                return Converters.convert(value, value.content)
            }
        }
        // Only kind 0 reaches this line, so its result is null.
        return null
    }
}
