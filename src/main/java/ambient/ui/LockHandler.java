package ambient.ui;

/**
 * Handed to AmbientAdapter as lockHandler; a seek-bar drag resets the shared selection through its host.
 */
public interface LockHandler {
}
