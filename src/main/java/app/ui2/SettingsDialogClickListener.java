/*
 * Handles the settings dialog's confirm and cancel buttons. Action 0 saves the view model's
 * current selection to PreferenceStore, clears the pending flag and dismisses. Any other action
 * discards the edit by reloading the stored selection into the view model before dismissing.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import ambient.player.SettingsViewModel;
import app.main.PreferenceStore;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsDialog dialog;

    public SettingsDialogClickListener(SettingsDialog settingsDialog, int action) {
        this.action = action;
        this.dialog = settingsDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // requireContext throws if the dialog is not attached, so the save must happen
                // while it is shown.
                Context context = dialog.requireContext();
                String selection = (String) ((SettingsViewModel) dialog.viewModel.getValue()).selection.getValue();
                PreferenceStore.saveSelection(context, selection);
                Context pendingContext = dialog.requireContext();
                // The pending flag is cleared only after the selection has been saved.
                PreferenceStore.setSelectionPending(pendingContext, false);
                dialog.dismiss();
                return;
            }
            default: {
                // Put the stored value back into the view model.
                ((SettingsViewModel) dialog.viewModel.getValue()).selection
                        .setValue(PreferenceStore.getSelection(dialog.requireContext()));
                dialog.dismiss();
                return;
            }
        }
    }
}
