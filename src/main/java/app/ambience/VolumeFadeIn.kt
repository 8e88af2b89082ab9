/*
 * Steps the controller's volume every delayMs along gain * exp(decayRate * elapsed), with
 * minVolume as a floor, applying each value through SetVolumeLambda on the main thread. The level
 * rises or falls with the sign of decayRate. Unless cancelled is set first, SetGainAndStopLambda
 * runs once endTime has passed.
 */
package app.ambience

import kotlin.math.exp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.volumeFadeIn(controller: ToneController,startTime: Long,endTime: Long,decayRate: Float,minVolume: Float,delayMs: Long){
    var dropVolume: Float
    while (coroutineContext.isActive && !controller.cancelled.get()) {
        val currentTime = System.currentTimeMillis()

        // endTime is compared with the wall clock, so it is an absolute time in milliseconds.
        if (currentTime >= endTime){
            break
        }

        // For example, gain 1 and rate -0.001 give about 0.37 after 1000 ms.
        dropVolume = (controller.gain * exp(decayRate * (currentTime - startTime))).toFloat()
        if (dropVolume < minVolume) {
            dropVolume = minVolume

        }


        withContext(Dispatchers.Main) {
            SetVolumeLambda(
                controller,
                dropVolume, null
            )
                .invoke(this, null)
        }

        delay(delayMs)

    }

    // Skipped when awaitStop ended the loop through the cancelled flag.
    if (!controller.cancelled.get()) {
        withContext(Dispatchers.Main) {
            SetGainAndStopLambda(controller, null)
                .invoke(this, null)
        }
    }
}
