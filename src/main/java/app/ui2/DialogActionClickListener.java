/*
 * Routes the buttons of a MixExistsDialogFragment. Kind 0 notifies the dialog's listener through
 * onCancel, kind 1 notifies its clickHandler through onConfirm, and any other kind only closes the
 * dialog. Every kind ends with dismiss, and a null listener or handler is skipped.
 */
package app.ui2;

import android.view.View;

import app.support.Intrinsics;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final MixExistsDialogFragment dialog;

    public DialogActionClickListener(MixExistsDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MixExistsDialogFragment dialog = this.dialog;

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                OnDismissRequestListener dismissListener = dialog.listener;
                if (dismissListener != null) {
                    // Notification comes before dismiss, so it runs while the dialog is still
                    // shown.
                    dismissListener.onCancel();
                }

                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                OnConfirmListener confirmListener = dialog.clickHandler;
                // Same order as the cancel case: handler first, then dismiss.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }

                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
        }
    }
}
