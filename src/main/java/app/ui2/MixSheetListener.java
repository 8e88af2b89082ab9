package app.ui2;

/**
 * Gets the confirmed delete of a DeleteMixSheet (the play page).
 */
public interface MixSheetListener {
}
