package callbacks;

/**
 * Receives a whole number picked on a sheet (the timer sheet's hours or minutes).
 */
public interface IntCallback {
    void saveValue(int value);
}
