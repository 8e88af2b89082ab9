/*
 * Waits 50 ms, then marks this HomeFragment active.
 */
package app.ambient

import com.project.rbxproject.Fragments.HomeFragment
import kotlinx.coroutines.delay

suspend fun HomeFragment.homeDelayCoroutine() {

        delay(50L)

        isActive = true

}
