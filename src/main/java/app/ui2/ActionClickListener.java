/*
 * Routes clicks on an EditDeleteSheet by index: 0 runs the sheet's delete callback, 1 runs its
 * cancel callback, and any other index only closes the sheet. Each callback runs before dismiss()
 * is called. A null callback is skipped, so the sheet still closes.
 */
package app.ui2;

import android.view.View;

import app.support.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final EditDeleteSheet owner;

    public ActionClickListener(EditDeleteSheet owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        EditDeleteSheet editDeleteSheet = this.owner;
        // The callbacks are read from the sheet at click time, so one assigned after this listener
        // was attached is still used. Indexes such as 2 or -1 fall to default and only dismiss.
        switch (index) {
            case 0:
                int deleteDefault = EditDeleteSheet.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editDeleteSheet, "this$0");
                DeleteCallback deleteCallback = editDeleteSheet.editDeleteListener;
                if (deleteCallback != null) {
                    deleteCallback.onDelete();
                }
                editDeleteSheet.dismiss();
                return;
            case 1:
                int cancelDefault = EditDeleteSheet.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editDeleteSheet, "this$0");
                CancelCallback cancelCallback = editDeleteSheet.selectionListener;
                if (cancelCallback != null) {
                    cancelCallback.onCancel();
                }
                editDeleteSheet.dismiss();
                return;
            default:
                int closeDefault = EditDeleteSheet.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(editDeleteSheet, "this$0");
                editDeleteSheet.dismiss();
                return;
        }
    }
}
