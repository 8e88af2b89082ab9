/*
 * Callback run by a dialog's confirm button before the dialog is dismissed.
 */
package app.ui2;

public interface OnConfirmListener {
    void onConfirm();
}
