package viewmodel;

/**
 * The sounds' view model as a volume screen sees it (VolumeChangeTask): it keeps a sound's raw
 * slider value (0..100) by the sound's index.
 */
public interface SoundViewModel {
    void setVolume(int soundIndex, int volume);
}
