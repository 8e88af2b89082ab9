/*
 * Plays each item through the owner's player one second apart, stops once owner.initialized is
 * false, and clears that flag when done.
 */
package app.ui2

import kotlinx.coroutines.delay

class TimerTickCoroutine(private val items: List<String>, private val owner: BreathworkSoundSheet) {

    suspend fun run() {
        for (i in items) {
            if (!owner.initialized) {
                break
            } else {
                owner.player?.playInstruction(i)
                delay(1000)
            }
        }
        owner.initialized = false
    }
}
