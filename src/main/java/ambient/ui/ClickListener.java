package ambient.ui;

/**
 * Volume-mode SoundMixAdapter's helper: told when a row's slider is released (the host is the play page sheet).
 */
public interface ClickListener {
}
