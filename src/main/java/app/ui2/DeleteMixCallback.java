package app.ui2;

/**
 * The owner of a DeleteMixSheet.
 */
public interface DeleteMixCallback {
}
