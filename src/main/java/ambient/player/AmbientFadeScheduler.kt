/*
 * Starts one exponential volume fade per playing ambient item, using that item's pending volume as
 * the starting level, and suspends until every fade has finished.
 */
package ambient.player

import com.project.rbxproject.Data.AmbientItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlin.math.ln

internal suspend fun fadeAmbientItems(
    coroutineScope: CoroutineScope,
    ambientList: MutableList<AmbientItem>,
    viewModel: AmbientViewModel,
    desiredMinVolume: Float,
    systemDelay: Long,
    fadeEndTime: Long,
    currentTime: Long,
    fadeInterval: Long
) {
    // Cancellation while waiting is caught here, the launched fades are cancelled and the
    // cancellation is rethrown.
    val jobs = mutableListOf<kotlinx.coroutines.Job>()
    try {
        ambientList.forEach {
            if (it.isPlaying) {
                val originalVolume = viewModel.pendingVolumes[it.originalPosition]
                // Playing items with no pending volume entry for their originalPosition are left
                // alone.
                if (originalVolume != null) {
                    // k is chosen so that originalVolume * exp(k * systemDelay) equals
                    // desiredMinVolume; for example, fading 1.0 down to 0.1 over 10000 ms gives k
                    // = ln(0.1) / 10000 ≈ -0.00023 per ms.
                    val k = ln(desiredMinVolume.toDouble() / originalVolume) / systemDelay
                    jobs.add(coroutineScope.launch {
                        fadeVolume(
                            viewModel = viewModel,
                            originalVolume = originalVolume,
                            targetVolume = desiredMinVolume,
                            decayRate = k,
                            startTime = currentTime,
                            endTime = fadeEndTime,
                            stepInterval = fadeInterval,
                            item = it
                        )
                    })
                }
            }
        }
        // The caller resumes only after all launched fades have returned.
        jobs.joinAll()
    } catch (e: CancellationException) {
        jobs.forEach { it.cancel() }
        throw e
    }
}
