package ambient.ui;

/**
 * Handed to AmbientItemAdapter as tagCallback; a tap on a locked sound reports the sound id through it.
 */
public interface AmbientTagListener {
    void showError(String soundId);
}
