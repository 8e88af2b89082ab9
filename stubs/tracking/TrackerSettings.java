package tracking;

/** Stand-in for the Mixpanel client's process-wide settings: only the debug switch the app sets. */
public final class TrackerSettings {
    public static boolean debugMode;

    private TrackerSettings() {
    }
}
