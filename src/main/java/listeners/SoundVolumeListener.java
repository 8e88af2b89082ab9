package listeners;

/**
 * A listener role MainActivity declares: the host that applies a sound's volume (VolumeListener).
 */
public interface SoundVolumeListener extends VolumeListener {
}
