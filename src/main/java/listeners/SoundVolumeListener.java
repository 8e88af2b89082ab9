package listeners;

/**
 * A listener role MainActivity declares; nothing in the tree calls through it.
 */
public interface SoundVolumeListener {
}
