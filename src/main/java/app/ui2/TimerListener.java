package app.ui2;

/** Receives the hours and minutes set in TimerSheet. */
public interface TimerListener {
    void onTimeSelected(long hours, long minutes);
}
