package ambient.ui;

/**
 * Volume-mode SoundMixAdapter's callback: told when a row's remove button is tapped (the host is the play page sheet).
 */
public interface OnItemRemoveListener {
}
