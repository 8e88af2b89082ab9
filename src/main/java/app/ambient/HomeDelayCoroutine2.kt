/*
 * After a 200 ms suspension, marks the home fragment active; a cancellation during the delay
 * leaves the flag unchanged.
 */
package app.ambient

import com.project.rbxproject.Fragments.HomeFragment
import kotlinx.coroutines.delay

class HomeDelayCoroutine2(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        delay(200)
        fragment.isActive = true
    }
}
