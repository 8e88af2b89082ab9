/*
 * Handles the two buttons of a DeleteConfirmSheet. Index 0 runs the sheet's ConfirmCallback, if
 * one is set, and then dismisses; any other index only dismisses. The callback is read at click
 * time, so one set after this listener was attached is still used.
 */
package app.ui2;

import android.view.View;

import app.support.Intrinsics;

public final class SheetClickListener implements View.OnClickListener {
    public final int index;
    public final DeleteConfirmSheet owner;

    public SheetClickListener(DeleteConfirmSheet owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        DeleteConfirmSheet deleteConfirmSheet = this.owner;
        switch (index) {
            case 0:
                int confirmDefault = DeleteConfirmSheet.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(deleteConfirmSheet, "this$0");
                ConfirmCallback confirmCallback = deleteConfirmSheet.callback;
                if (confirmCallback != null) {
                    confirmCallback.onConfirm();
                }
                deleteConfirmSheet.dismiss();
                return;
            default:
                int closeDefault = DeleteConfirmSheet.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(deleteConfirmSheet, "this$0");
                deleteConfirmSheet.dismiss();
                return;
        }
    }
}
