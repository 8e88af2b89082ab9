/*
 * Lowers one item's volume along originalVolume * exp(decayRate * elapsed) on the main thread
 * every stepInterval ms, clamped at the target. It stops at endTime or once isPlayingFlag turns
 * true, then restores the original volume if the flag is still false.
 */
package ambient.player

import com.project.rbxproject.Data.AmbientItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.math.exp

internal suspend fun fadeVolume(
    endTime: Long,
    viewModel: AmbientViewModel,
    startTime: Long,
    originalVolume: Float,
    decayRate: Double,
    targetVolume: Float,
    stepInterval: Long,
    item: AmbientItem
) {
    var currentTime = System.currentTimeMillis()
    while (currentTime < endTime && viewModel.isPlayingFlag.get().not()) {
        // Elapsed time counts from the shared startTime, so every item follows the same curve.
        val elapsedTime = currentTime - startTime
        var newVolume = (originalVolume * exp(decayRate * elapsedTime)).toFloat()
        if (newVolume < targetVolume) newVolume = targetVolume

        withContext(Dispatchers.Main) {
            applyAmbientVolume(viewModel, item, newVolume)
        }

        delay(stepInterval)
        currentTime = System.currentTimeMillis()
    }

    if (!viewModel.isPlayingFlag.get()) {
        withContext(Dispatchers.Main) {
            applyAmbientVolumeDelayed(viewModel, item, originalVolume)
        }
    }
}
