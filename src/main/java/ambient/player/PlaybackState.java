package ambient.player;

/**
 * Whether any ambient sound is playing: none chosen yet, playing, or paused.
 */
public enum PlaybackState {
    NON_EXISTENT,
    PLAYING,
    PAUSED
}
