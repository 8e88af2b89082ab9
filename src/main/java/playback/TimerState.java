package playback;

/**
 * State of the service's sleep timer.
 */
public enum TimerState {
    STOPPED,
    RUNNING,
    PAUSED,
    RESUMED
}
