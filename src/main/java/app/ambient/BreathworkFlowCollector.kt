/*
 * Collects the breathwork fragment's playback UI state flow, passing each state to a
 * PlaybackStateCollector built from the fragment and 3.
 */
package app.ambient

import ambient.player.uiState
import app.flow.PlaybackStateCollector
import com.project.rbxproject.Fragments.BreathworkPlayPageFragment

class BreathworkFlowCollector(private val fragment: BreathworkPlayPageFragment) {
    suspend operator fun invoke() {
        fragment.playbackViewModel.value.uiState.collect(PlaybackStateCollector(fragment, 3))
    }
}
