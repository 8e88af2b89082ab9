package ambient.player;

/**
 * Whether an ambient item is switched on in the list, or already playing.
 */
public enum CheckState {
    IS_CHECKED,
    IS_NOT_CHECKED,
    IS_PLAYING
}
