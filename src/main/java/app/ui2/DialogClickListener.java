/*
 * Click handler for one option of a SelectionDialog. Indices 0 to 2 pass their own index to the
 * dialog's listener and then dismiss the dialog; any other index only dismisses it.
 */
package app.ui2;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final SelectionDialog dialog;

    public DialogClickListener(final SelectionDialog dialog, final int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Each handled index notifies the listener before calling dismiss, so
        // PlayPageBottomSheet.onOptionSelected gets the choice even though the dialog closes. A
        // null listener only skips the notification.
        switch (this.index) {
            case 0: {
                final SelectionListener listener = this.dialog.listener;
                if (listener != null) {
                    ((PlayPageBottomSheet) listener).onOptionSelected(0);
                }
                this.dialog.dismiss();
                break;
            }
            case 1: {
                final SelectionListener listener = this.dialog.listener;
                if (listener != null) {
                    ((PlayPageBottomSheet) listener).onOptionSelected(1);
                }
                this.dialog.dismiss();
                break;
            }
            case 2: {
                final SelectionListener listener = this.dialog.listener;
                if (listener != null) {
                    ((PlayPageBottomSheet) listener).onOptionSelected(2);
                }
                this.dialog.dismiss();
                break;
            }
            default: {
                this.dialog.dismiss();
                break;
            }
        }
    }
}
