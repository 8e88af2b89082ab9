package app.breathwork;

/**
 * Phase of a breath; BreathworkAudioPlayer plays a clip on INHALE (ordinal 0) and EXHALE (ordinal 2).
 */
public enum BreathPhase {
    INHALE,
    HOLD,
    EXHALE
}
