package ambient.ui;

/**
 * Handed to AmbientItemAdapter as ambientCallback; a row tap toggles the sound through it (the host is AmbienceSoundsFragment).
 */
public interface AmbientItemListener {
}
