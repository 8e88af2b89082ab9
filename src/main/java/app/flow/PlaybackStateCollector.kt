/*
 * Routes each emitted value by kind: 0 forwards it into a producer channel, 1 unwraps store states
 * for a downstream collector, 2 reloads a store's cache, and any other kind drives a breathwork
 * play page from PLAYING and PAUSED states. Each branch casts target to the type that branch
 * needs, so kind must match what target is. On the play page, the PLAYING and PAUSED branches keep
 * isPaused, the pause icon, the title text, control auto-hide and either the countdown timer or
 * the running session in step.
 */
package app.flow

import app.mixes.CountdownTick
import ambient.player.PlayState
import com.project.rbxproject.Fragments.BreathworkPlayPageFragment
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector whose [kind] selects which of its handlers processes each value. */
class PlaybackStateCollector(val target: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // forwards each value into the producer's channel
            0 -> (target as ProducerScope<Any?>).send(value)
            1 -> {
                val collector = target as FlowCollector<Any?>
                // A read error is rethrown so the collecting flow fails, a data state passes only
                // its inner value on, and inactive or empty states end in an IllegalStateException
                // from error().
                when (val state = value as StoreState) {
                    is ReadErrorState -> throw state.error
                    is DataState -> collector.emit(state.value)
                    is InactiveState, is EmptyState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            2 -> {
                val store = target as StoreImpl
                // The cache is reloaded only once it has left the inactive state, so an
                // uninitialized cache is left untouched.
                if (store.cache.currentState() !is InactiveState) {
                    store.reloadCache(true)
                }
            }
            else -> {
                when (value as PlayState) {
                    PlayState.PLAYING -> {
                        val fragment = target as BreathworkPlayPageFragment
                        // A repeated PLAYING emission, or one that arrives while controls are
                        // locked, changes nothing.
                        if (fragment.isPaused && !fragment.controlsLocked) {
                            fragment.isPaused = false
                            val label = fragment.binding
                            label.pauseImage.setImageResource(R.drawable.ic_breathwork_pause_button)
                            // The pending hide is removed before it is posted again, so only one
                            // hide is queued and the controls vanish 5000 ms after resuming.
                            with(fragment.handler) {
                                val trigger = fragment.hideControlsRunnable
                                removeCallbacks(trigger)
                                postDelayed(trigger, 5000L)
                            }

                            // When isRunning is false the countdown phase is active, and when it
                            // is true the session itself is.
                            if (!fragment.isRunning) {
                                val session = fragment.countdownTimer
                                // Only a countdown paused by the PAUSED branch resumes. The old
                                // timer is cancelled so that two timers never tick, and a new
                                // CountdownTick restarts from remainingMillis with the same
                                // interval.
                                if (session.paused) {
                                    session.paused = false
                                    val active = session.timer
                                    if (active != null) active.cancel()
                                    val left = session.remainingMillis
                                    val interval = session.tickIntervalMillis
                                    session.timer = CountdownTick(session, left, interval).start()
                                }
                            } else {
                                val resume = fragment.circleAnimator
                                if (resume != null) {
                                    val linearInterpolator = resume.animator
                                    if (linearInterpolator != null) {
                                        linearInterpolator.resume()
                                    }
                                }
                                // The safe casts turn these calls into no-ops when the fragment
                                // has no MainActivity.
                                val mainActivity1 = fragment.activity as? MainActivity
                                if (mainActivity1 != null) {
                                    mainActivity1.resumeTimer()
                                }
                                val mainActivity3 = fragment.activity as? MainActivity
                                if (mainActivity3 != null && mainActivity3.isBreathworkActive) {
                                    val sessionManager2 = mainActivity3.breathworkAudioPlayer
                                    if (sessionManager2 != null) {
                                        sessionManager2.startPhaseSound()
                                    }
                                    mainActivity3.scheduleNextCue()
                                }
                                val mainActivity5 = fragment.activity as? MainActivity
                                if (mainActivity5 != null) {
                                    mainActivity5.scheduleNextCue()
                                }

                                val label3 = fragment.binding
                                // This restores the title that the PAUSED branch replaced with
                                // "Paused".
                                label3.titleText.text = fragment.pageTitle.toString()
                            }
                        }
                    }
                    PlayState.PAUSED -> {
                        val fragment = target as BreathworkPlayPageFragment
                        // This mirrors the PLAYING guard, so a repeated PAUSED emission or locked
                        // controls are ignored.
                        if (!fragment.isPaused && !fragment.controlsLocked) {
                            val label = fragment.binding
                            label.pauseImage.setImageResource(R.drawable.ic_breathwork_play_button)
                            fragment.isPaused = true
                            // The controls are shown and their scheduled hide is cancelled, so
                            // they stay visible while paused.
                            fragment.revealControls()
                            fragment.handler.removeCallbacks(fragment.hideControlsRunnable)
                            val label2 = fragment.binding
                            label2.titleText.text = "Paused"
                            // The countdown's timer is cancelled and dropped, and paused is set,
                            // which lets the PLAYING branch rebuild it.
                            if (!fragment.isRunning) {
                                val session = fragment.countdownTimer
                                val hadTimer = true
                                session.paused = hadTimer
                                val timerx = session.timer
                                if (timerx != null) {
                                    timerx.cancel()
                                }
                                session.timer = null
                            } else {
                                fragment.stopPlayback()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
