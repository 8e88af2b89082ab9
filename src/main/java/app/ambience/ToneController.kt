/*
 * Drives either a binaural beat or an isochronic tone, chosen by toneType, with a shared volume
 * and gain. Start, stop and volume calls go to the selected generator, except setVolume, which
 * updates both. awaitStop sets cancelled, which ends volumeFadeIn's loop, waits for the fade job
 * to end, and then runs SetGainLambda on the main thread.
 */
package app.ambience

import app.mixes.ToneMode
import app.tone.BinauralBeat
import app.tone.IsochronicTone
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ln
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext

class ToneController {
    var job: Job? = null
    var binauralBeat: BinauralBeat? = null
    var isochronicTone: IsochronicTone? = null
    var toneType = ToneMode.BINAURAL_BEAT
    val cancelled = AtomicBoolean(false)
    /**
     * 1 - ln 50 / ln 100 ≈ 1 - 3.912 / 4.605 ≈ 0.15, kept within 0 to 1.
     */
    var volume = (1 - ln(50.0) /
            ln(100.0)).toFloat().coerceIn(0.0f, 1.0f)
    @JvmField var gain=1f
    /**
     * Returns the selected generator, or null if it has not been created.
     */
    val generator get() = if (toneType == ToneMode.BINAURAL_BEAT) binauralBeat else isochronicTone
    fun stopTones(){
        if (toneType == ToneMode.BINAURAL_BEAT) {
            binauralBeat?.stop()
        } else {
            isochronicTone?.stop()
        }
    }
    fun setVolume(dropVolume:Float?){
        // A null level is ignored and leaves volume unchanged.
        dropVolume?.let {
            volume = it
            binauralBeat?.setVolume(it, it)
            isochronicTone?.setVolume(it, it)

        }

    }

      fun startTones() {
        // A toneType other than these two starts nothing.
        if (toneType == ToneMode.BINAURAL_BEAT) {
            binauralBeat?.start()
            binauralBeat?.setVolume(volume, volume)
        } else if (toneType == ToneMode.ISOCHRONIC_TONE) {
            isochronicTone?.start()
            isochronicTone?.setVolume(volume, volume)
        }

    }

    public suspend fun awaitStop() {
        cancelled.set(true)

        // Waits for the fade job to end before gain is touched on the main thread.
        job?.cancelAndJoin()

        withContext(Dispatchers.Main) {
            SetGainLambda(this@ToneController, null)
                .invoke(this, null)
        }
    }


}
