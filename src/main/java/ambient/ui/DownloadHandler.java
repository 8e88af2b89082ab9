package ambient.ui;

/**
 * Handed to AmbientAdapter as downloadHandler; a tap on a locked sound reports the sound id through it.
 */
public interface DownloadHandler {
}
