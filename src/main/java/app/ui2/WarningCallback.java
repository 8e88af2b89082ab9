package app.ui2;

/**
 * Asked to show the delete warning for the selected mix.
 */
public interface WarningCallback {
    void onDeleteMix();
}
