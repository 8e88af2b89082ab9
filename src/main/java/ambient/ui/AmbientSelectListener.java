package ambient.ui;

/**
 * Handed to AmbientItemAdapter as itemCallback; a tap on a downloaded sound reaches the host's view model and activity through it.
 */
public interface AmbientSelectListener {
}
