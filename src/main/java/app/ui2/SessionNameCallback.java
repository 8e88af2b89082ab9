package app.ui2;

/**
 * Receives the duration picked in TimerSheet for the beat being added to a session.
 */
public interface SessionNameCallback {
    void onTimeSelected(long hours, long minutes);
}
