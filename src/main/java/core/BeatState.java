package core;

/**
 * State of the brainwave beat: none chosen yet, playing, paused, or
 * finished (a guided session that ran to its end).
 */
public enum BeatState {
    NON_EXISTENT,
    PLAYING,
    PAUSED,
    IS_FINISHED
}
