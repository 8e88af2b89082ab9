/*
 * Click listener that closes the dialog it was built with. The kind value only picks a switch
 * branch, and every branch dismisses the dialog.
 */
package app.ambient;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.project.rbxproject.Fragments.PremiumFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
    // Which screen created the listener.
    public final int kind;
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        // Kind 0 skips the dismiss when the dialog is null. Kinds 1, 2 and any other value all
        // dismiss it the same way.
        switch (kind) {
            case 0: {
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
