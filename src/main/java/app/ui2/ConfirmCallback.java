/*
 * Hook run by DeleteConfirmSheet's continue button just before the sheet is dismissed.
 */
package app.ui2;

public interface ConfirmCallback {
    void onConfirm();
}
