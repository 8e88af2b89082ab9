package listeners;

/**
 * The host a volume screen hands a sound's level to (VolumeChangeTask casts it to MainActivity,
 * which applies it through setPlayerVolume).
 */
public interface VolumeListener {
}
