/*
 * Waits 300 ms, then loads the time at beatIndex in beatTimes into the player's fade countdown and
 * publishes it through timeLiveData. BeatStartDelay exposes this as a suspend lambda.
 */
package app.ambience

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.beatStartDelay(player: SessionPlayer){
    delay(300L)
    // beatIndex must be a valid index into beatTimes, or get throws.
    val l2 = player.beatTimes.get(player.beatIndex).toLong()
    player.fadeRemaining = l2
    player.timeLiveData.value = l2


}

/**
 * beatStartDelay as the suspend block NextBeatAdvancer launches.
 */
class BeatStartDelay(val player: SessionPlayer, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.beatStartDelay(player)
}
