package ambient.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The player's state as the breathwork page follows it: PLAYING while the player shows its pause
 * icon, PAUSED while it shows the play icon (MainActivity.togglePlayback and pausePlayback switch
 * it).
 */
val PlayerViewModel.uiState: Flow<PlayState>
    get() = iconLive.map {
        when (it) {
            PlayState.PAUSE_ICON -> PlayState.PLAYING
            PlayState.PLAY_ICON -> PlayState.PAUSED
            else -> it as PlayState
        }
    }
