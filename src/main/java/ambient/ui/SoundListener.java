package ambient.ui;

/**
 * Handed to AmbientAdapter as listener; a row tap toggles the sound through it (the host is MusicSoundsFragment).
 */
public interface SoundListener {
}
