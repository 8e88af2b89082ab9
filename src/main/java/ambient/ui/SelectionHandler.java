package ambient.ui;

/**
 * Handed to AmbientAdapter as selectionHandler; a tap on a downloaded sound reaches the host's view model and activity through it.
 */
public interface SelectionHandler {
}
