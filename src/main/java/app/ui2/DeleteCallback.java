package app.ui2;

/**
 * Called by EditDeleteSheet's delete action (index 0) just before the sheet dismisses.
 */
public interface DeleteCallback {
    void onDelete();
}
