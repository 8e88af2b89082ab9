package ambient.player;

/**
 * Play button states. The first three are the icon the main player shows (MainActivity's
 * collector switches on these ordinals); PLAYING and PAUSED are the breathwork page's states.
 */
public enum PlayState {
    PLAY_ICON,
    PAUSE_ICON,
    RESTART_ICON,
    PLAYING,
    PAUSED
}
