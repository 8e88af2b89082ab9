package app.ui2;

/**
 * The play page's host that restarts the beat in the chosen tone mode (MainActivity).
 */
public interface AudioFilterHost {
}
