package ambient.ui;

/**
 * Volume-mode SoundMixAdapter's source: told when a row's slider moves (the host is the play page sheet).
 */
public interface OnVolChangedListener {
}
