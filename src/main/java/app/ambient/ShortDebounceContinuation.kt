package app.ambient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits 100 ms before re-enabling input.
fun enableInputAfterDelay(fragment: CustomSessionFragment): suspend CoroutineScope.() -> Unit = {
    delay(100L)
    fragment.inputEnabled = true
}
