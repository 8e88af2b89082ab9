/*
 * Once a second until its coroutine is cancelled, checks whether the service needs foreground
 * status but lacks it, and if so logs the event and calls ensureForeground with an empty Intent.
 */
package app.ambience

import android.content.Intent
import com.project.rbxproject.audio.MusicService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.foregroundRecoveryLoop(service: MusicService) {
    while (isActive) {
        if (service.needsForeground() && !service.serviceStats.isInForeground) {
            service.logEvent("foreground_state_recovery",null)
            service.ensureForeground(Intent())
        }
        delay(1000)
    }

}
