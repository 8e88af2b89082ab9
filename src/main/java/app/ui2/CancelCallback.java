/*
 * Single-method hook that EditDeleteSheet's cancel button runs before the sheet closes.
 */
package app.ui2;

public interface CancelCallback {
    void onCancel();
}
