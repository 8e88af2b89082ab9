package app.ui2;

/**
 * The play page's host that opens the sound picker (MainActivity).
 */
public interface SoundPickerHost {
}
