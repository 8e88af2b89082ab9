package ambient.ui;

/**
 * Handed to AmbientItemAdapter as downloadCallback; a seek-bar drag resets the shared selection through its host.
 */
public interface AmbientDownloadListener {
}
