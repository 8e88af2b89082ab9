package playback

/*
 * The counting loop that the merged runnable androidx.activity.d_2 (kind 10) advances: once
 * elapsedMs reaches five minutes the held state is marked expired and counting restarts.
 */
class PlaybackLoop(state: PlaybackState = PlaybackState()) {
    var elapsedMs = 0L
    val holder = Slot(state)

    class Slot(var value: Any?)
}

class PlaybackState {
    var expired = false
}
