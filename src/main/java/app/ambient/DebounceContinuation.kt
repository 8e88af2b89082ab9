package app.ambient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits 200 ms before turning autoPlay on.
fun enableAutoPlayAfterDelay(fragment: SolfeggioFragment): suspend CoroutineScope.() -> Unit = {
    delay(200L)
    fragment.autoPlay = true
}
