package app.ambient

import com.project.rbxproject.Fragments.BreathworkFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BreathworkListLoader(
    private val fragment: BreathworkFragment
) {

    /**
     * Checks isAdded both before and after the background step, because the fragment can detach
     * while the Default-dispatcher work runs.
     */
    suspend fun load() {
        if (!fragment.isAdded) return
        // heavy work off main
        val posters = withContext(Dispatchers.Default) {
            buildBreathPatterns(fragment)
        }
        // bail if fragment was detached mid-flight
        if (!fragment.isAdded) return

        // update the UI on the main thread
        withContext(Dispatchers.Main) {
            fragment.viewModel.allBreathworkProtocols.value = posters
        }
    }
}
