/*
 * Lowers a player's fadeVolume exponentially from peakVolume, one step every delayMs, and runs
 * RestoreSpeedAction on the main thread after each step. When the end time passes, SetSpeedAction
 * runs with minVolume unless the player was cancelled.
 */
package app.ambience

import android.util.Log
import kotlin.math.exp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.sessionFadeOut(player: SessionPlayer,startTime: Long,fadeDuration: Long,decayRate: Double,minVolume: Float,delayMs: Long){


    try {

        while (coroutineContext.isActive && !player.cancelled.get()) {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - startTime


            // fadeDuration is compared with the wall clock, so it acts as an absolute end time;
            // startFadeLoop passes now + 1000.
            if (currentTime >= fadeDuration){
                break
            }
            // Peak 0.27 with rate ln(0.001/0.27)/1000 ≈ -0.0056 gives about 0.016 at 500 ms and
            // 0.001 at 1000 ms; minVolume is the floor.
            var fadeVolume =  (player.peakVolume * exp(decayRate * elapsedTime)).toFloat()
            if (fadeVolume < minVolume) {
                fadeVolume = minVolume

            }
            player.fadeVolume = fadeVolume


            withContext(Dispatchers.Main) {
                RestoreSpeedAction(
                    player, null

                    )
                    .invoke(this, null)
            }


            delay(delayMs)

        }

        // Skipped when the loop ended because cancelled was set.
        if (!player.cancelled.get()) {

            withContext(Dispatchers.Main) {
                SetSpeedAction(
                    player,
                    minVolume, null
                )
                    .invoke(this, null)
            }
        }
    }catch (e: CancellationException){
        // Rethrown so the coroutine still ends as cancelled; an IllegalStateException only ends
        // the fade with a log line.
        throw e
    }catch (e: IllegalStateException){
        Log.d("TAG", "startSessionFadeOut: "+e.message.toString());
    }
}
