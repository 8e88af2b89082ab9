package app.ambient

import com.project.rbxproject.Fragments.CustomSessionCreationFragment
import kotlinx.coroutines.delay

/**
 * After an item of the first session creation list was taken, lets the lists accept the next
 * pick once the timer sheet has had time to open.
 */
class PrimarySelectionTask(private val fragment: CustomSessionCreationFragment) {
    suspend fun invoke() {
        delay(500L)
        fragment.isFirstRun = true
    }
}

/**
 * The same for the second session creation list.
 */
class SecondarySelectionTask(private val fragment: CustomSessionCreationFragment) {
    suspend fun invoke() {
        delay(500L)
        fragment.isFirstRun = true
    }
}
