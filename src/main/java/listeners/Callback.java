package listeners;

/** Receives the duration picked in TimerSheet. */
public interface Callback {
    void onTimeSelected(long hours, long minutes);
}
