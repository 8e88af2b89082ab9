package app.ui2;

/**
 * Called by DeleteBottomSheet when the user confirms the delete.
 */
public interface OnDeleteSheetInterface {
    void deleteMix();
}
