/*
 * Callback run by a dialog's cancel button before the dialog is dismissed.
 */
package app.ui2;

public interface OnDismissRequestListener {
    void onCancel();
}
