package app.mixes;

/**
 * How a brainwave tone is played: two sines, one per ear, or one pulsed sine.
 */
public enum ToneMode {
    BINAURAL_BEAT,
    ISOCHRONIC_TONE
}
