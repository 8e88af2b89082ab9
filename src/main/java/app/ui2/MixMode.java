package app.ui2;

/**
 * What the play page plays: a new mix, a saved mix (EXISTING), or a preset beat.
 */
public enum MixMode {
    NEW,
    EXISTING,
    PRESET
}
