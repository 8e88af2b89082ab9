/*
 * Runs the breathwork state collection whenever the fragment's view lifecycle is at least RESUMED,
 * cancelling it below that and restarting on each resume.
 */
package app.ambient

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.project.rbxproject.Fragments.BreathworkPlayPageFragment

class BreathworkLifecycleCollector(private val fragment: BreathworkPlayPageFragment) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            BreathworkFlowCollector(fragment).invoke()
        }
    }
}
