package app.ui2;

/**
 * How the play page's save button treats what plays: it matches a saved mix, is new, or updates the
 * mix the page was opened with.
 */
public enum SaveMode {
    SAVED,
    NEW,
    UPDATE
}
