/*
 * Holds the state of a timed session of custom beats that plays either a binaural beat or an
 * isochronic tone. startSession launches a 250 ms tick coroutine on a Default scope that counts
 * time down, advances beats at thresholds and finishes at endTime, running actions on the main
 * thread. pauseSession stores the remaining time so the next startSession resumes from it, and
 * advanceBeat rebuilds the generators for beats[beatIndex]. startFadeLoop and stopSession
 * coordinate with sessionFadeOut through the cancelled flag. These fields are written from both
 * the Default scope and the main thread.
 */
package app.ambience

import androidx.lifecycle.MutableLiveData as f0_2
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ln
import app.tone.BinauralBeat
import app.tone.IsochronicTone

class SessionPlayer {
    @JvmField var job: Job? = null
    @JvmField var startTime: Long = 0L
    @JvmField var baseTime: Long = 0L
    @JvmField var remainingTime: Long = 0L
    /**
     * Read with !! by startSession and the tick loop, so it must be set before a session starts;
     * it is compared with currentTime, so it is an elapsed time rather than a clock time.
     */
    @JvmField var endTime: Long? = null
    @JvmField var paused: Boolean = false
    @JvmField var finished: Boolean = false
    @JvmField var binauralBeat: BinauralBeat? = null
    @JvmField var isochronicTone: IsochronicTone? = null
    @JvmField val scope = CoroutineScope(Dispatchers.Default)
    @JvmField var tickJob: Job? = null
    @JvmField var fadeJob: Job? = null
    @JvmField var volume: Float = 0.27f
    @JvmField var fadeRemaining: Long = 0L
    @JvmField var beatIndex: Int = 0
    @JvmField var beats: List<SessionCustomBeat> = emptyList()
    lateinit var sessionCustomBeat: SessionCustomBeat
    @JvmField var isBinaural: Boolean = true
    @JvmField var active = false
    @JvmField var currentTime: Long? = 0L
    @JvmField val beatTimes = ArrayList<Long>()
    @JvmField val beatLevels = ArrayList<Float>()
    @JvmField val beatThresholds = ArrayList<Long>()
    @JvmField val timeLiveData = f0_2<Long>(0L)
    @JvmField val pausedLiveData = f0_2(false)
    @JvmField val beatsLiveData = f0_2(ArrayList<Any>())
    @JvmField val beatListLiveData = f0_2(ArrayList<Any>())
    @JvmField val beatIndexLiveData = f0_2(0)
    /**
     * Set by stopSession; sessionFadeOut stops stepping once it is true and skips its final
     * SetSpeedAction.
     */
    @JvmField val cancelled = AtomicBoolean(false)
    @JvmField var lastVolume = 0.27f
    /**
     * Written by sessionFadeOut on every step.
     */
    @JvmField var fadeVolume: Float = 1f
    /**
     * Starting level of the fade and basis of its decay rate; must be positive because
     * startFadeLoop takes ln(0.001 / peakVolume).
     */
    @JvmField var peakVolume: Float = 0.27f


    /**
     * Creates any missing generator from the beat's left and right values, stops the generator for
     * the mode that is not selected, and starts the selected one with the current volume unless
     * paused; a generator that is already playing is left as is.
     */
    fun updateBeat(currentSessionCustomBeat: SessionCustomBeat) {
        if (binauralBeat == null) {
            binauralBeat = BinauralBeat(currentSessionCustomBeat.left, currentSessionCustomBeat.right)
        }
        if (isochronicTone == null) {
            isochronicTone = IsochronicTone(currentSessionCustomBeat.left, currentSessionCustomBeat.right)
        }
        if (isBinaural) {
            val isochronicTone2 = isochronicTone
            if (isochronicTone2 != null && isochronicTone2.isPlaying) {
                isochronicTone2.stop()
            }
            val binauralBeat2 = binauralBeat
            if (binauralBeat2 != null && !binauralBeat2.isPlaying && !paused) {
                binauralBeat?.start()
                binauralBeat?.setVolume(volume, volume)
            }
        } else {
            val binauralBeat3 = binauralBeat
            if (binauralBeat3 != null && binauralBeat3.isPlaying) {
                binauralBeat?.stop()
            }
            val isochronicTone3 = isochronicTone
            if (isochronicTone3 != null) {
                if (!isochronicTone3.isPlaying && !paused) {
                    isochronicTone3.start()
                    isochronicTone?.setVolume(volume,volume)

                }

            }else{
                isochronicTone = IsochronicTone(currentSessionCustomBeat.left, currentSessionCustomBeat.right)
                if (!paused){
                    isochronicTone?.start()
                    isochronicTone?.setVolume(volume, volume)

                }


            }
        }


    }




    public fun startSession() {
        // A paused session resumes from baseTime; otherwise it counts down the full endTime.
        remainingTime = if (paused) baseTime else endTime!!
        val startTime2 = System.currentTimeMillis()
        // Cancels any earlier tick coroutine so that only one counts down at a time.
        tickJob?.cancel(null)
        // Ticks every 250 ms until the remaining time runs out
        tickJob = scope.launch {
            if (remainingTime > 0) {
                delay(250L)

                while (true) {
                    // Each tick moves 250 ms from remainingTime to currentTime: with endTime 1000
                    // and no pause, the loop runs four ticks and breaks when remainingTime reaches
                    // 0.
                    remainingTime -= 250
                    currentTime = currentTime!! + 250
                    // Once fadeRemaining is 0, successive ticks move it to -250 and then back to
                    // 0.
                    if (fadeRemaining < 0) {
                        fadeRemaining = 0L
                    } else {
                        fadeRemaining -= 250
                    }
                    withContext(Dispatchers.Main) {
                        StartTimeEmitter(this@SessionPlayer, null)
                            .invoke(this, null)

                    }
                    // Advances only while a later threshold exists: with thresholds [60000,
                    // 120000] and beatIndex 0, reaching 60000 runs NextBeatAdvancer, and at index
                    // 1 the check 2 < 2 fails, so no further advance happens.
                    if (beatIndex + 1 < beatThresholds.size && currentTime!! >= beatThresholds[beatIndex]) {
                        withContext(Dispatchers.Main) {
                            NextBeatAdvancer(
                                this@SessionPlayer, null
                            )
                                .invoke(this, null)
                        }

                    }
                    if (currentTime!! >= endTime!!) {
                        finished = true

                        withContext(Dispatchers.Main) {
                            ResetAnimationAction(this@SessionPlayer, null)
                                .invoke(this, null)
                        }
                        // currentTime restarts at 0 after the finish actions have run.
                        currentTime = 0L
                    }
                    if (remainingTime <= 0) {
                        break
                    }
                    delay(250L)
                }
            }
        }
    }

    fun pauseSession() {
        paused = true
        // Keeps the countdown so that startSession continues from this point; only the active
        // generator is stopped, and neither generator is released.
        baseTime = remainingTime
        tickJob?.cancel(null)
        if (isBinaural) {
            binauralBeat?.stop()
        } else {
            isochronicTone?.stop()
        }
    }

    fun advanceBeat() {
        val i1 = this.beatIndex
        // An index outside beats leaves the current beat and generators unchanged.
        if (i1 >= 0 && i1 < this.beats.size) {
            this.sessionCustomBeat = this.beats[this.beatIndex]
            // Release must come first, because updateBeat only creates generators that are null;
            // without it the old frequencies would keep playing.
            this.releasePlayer()
            this.updateBeat(this.sessionCustomBeat)
        }
    }

    fun releasePlayer() {
        binauralBeat?.release()
        binauralBeat = null
        isochronicTone?.release()
        isochronicTone = null
    }

    fun setVolume(f: Float) {
        volume = f
        // lastVolume keeps the level chosen here; fades write fadeVolume instead.
        lastVolume = f
        binauralBeat?.setVolume(f, f)
        isochronicTone?.setVolume(f, f)

    }

    fun startFadeLoop() {
        fadeJob = scope.launch {

            // Fades from peakVolume to 0.001 over one second in 50 ms steps; SetSpeedAction then
            // pauses the session.
            val now = System.currentTimeMillis()
            // The rate k solves peakVolume * exp(k * 1000) = 0.001, so the curve reaches the 0.001
            // floor exactly at the end time; for peak 0.27, k ≈ -0.0056 per ms.
            sessionFadeOut(this@SessionPlayer, now, now + 1000L, ln(0.001 / peakVolume) / 1000L, 0.001f, 50L)


        }
    }

    public suspend fun stopSession() {
        // Set before cancelling so that a running fade loop leaves without its final
        // SetSpeedAction.
        cancelled.set(true)

        if (job != null) {
            // Waits for job to finish before the reset runs on the main thread.
            job?.cancelAndJoin()
        }


        withContext(Dispatchers.Main) {
            ResetStateAction(this@SessionPlayer, null)
                .invoke(this, null)
        }
    }


}
