package app.ambience

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.beatStartDelay(player: SessionPlayer){
    // After the 300 ms wait, beatIndex must be a valid index into beatTimes or the lookup throws.
    delay(300L)
    val l2 = player.beatTimes.get(player.beatIndex).toLong()
    player.fadeRemaining = l2
    player.timeLiveData.j(l2)


}
