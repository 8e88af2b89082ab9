package ambient.ui;

/**
 * Volume-mode SoundMixAdapter's lockListener: told when a locked row is tapped (the host is the play page sheet).
 */
public interface InitialValueRunnable {
}
