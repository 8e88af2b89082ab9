/*
 * Waits 200 ms, then sets isActive on the home fragment; callable only from a coroutine.
 */
package app.ambient

import com.project.rbxproject.Fragments.HomeFragment
import kotlinx.coroutines.delay

class HomeFlagEnabler(
    private val fragment: HomeFragment
) {
    suspend fun enable() {
        delay(200)
        fragment.isActive = true
    }
}
