package app.beats;

/**
 * The owner a BeatAdapter row menu opens its edit/delete sheet for (CustomBeatFragment).
 */
public interface BeatEditListener {
}
