package ambient.ui;

/**
 * Handed to AmbientAdapter as playHandler; a row's seek bar sets the sound's volume through it.
 */
public interface PlayHandler {
}
