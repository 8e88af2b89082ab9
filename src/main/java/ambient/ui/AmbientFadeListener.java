package ambient.ui;

/**
 * Handed to AmbientItemAdapter as iconCallback; a row's seek bar sets the sound's volume through it.
 */
public interface AmbientFadeListener {
    void setSoundVolume(int index, int progress);
}
