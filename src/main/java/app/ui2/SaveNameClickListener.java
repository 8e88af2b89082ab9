/*
 * Click handler for BreathworkSoundSheet. Action 0 saves the chosen breathwork sound and volume
 * and then closes the sheet; any other id only closes it. The save first pushes selectedKey and
 * the progress of binding.soundVolume into the sheet's SettingsViewModel. It then stores the
 * volume through PreferenceStore and the key in SharedPreferences.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.main.PreferenceStore;
import ambient.player.SettingsViewModel;
import strings.StringDecoder;

public final class SaveNameClickListener implements View.OnClickListener {
    public final int actionId;
    public final BreathworkSoundSheet owner;

    public SaveNameClickListener(BreathworkSoundSheet breathworkSoundSheet, int actionId) {
        this.actionId = actionId;
        this.owner = breathworkSoundSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        BreathworkSoundSheet breathworkSoundSheet = this.owner;
        switch (action) {
            // The view model is updated before anything is persisted, so observers see the new
            // values even if a later step fails.
            case 0:
                int baseIndex = BreathworkSoundSheet.BASE_INDEX;
                e6.l_2.u(breathworkSoundSheet, "this$0");
                SettingsViewModel viewModel = breathworkSoundSheet.getViewModel();
                viewModel.breathworkSound.setValue(breathworkSoundSheet.selectedKey);
                // The volume is read from binding.soundVolume's progress at click time, not from a
                // cached field.
                viewModel.breathworkVolume.setValue(breathworkSoundSheet.binding.soundVolume.getProgress());
                PreferenceStore preferenceStore = PreferenceStore.instance;
                Context requireContext = breathworkSoundSheet.requireContext();
                e6.l_2.t(requireContext, "requireContext(...)");
                int volumeLevel = breathworkSoundSheet.binding.soundVolume.getProgress();
                preferenceStore.getClass();
                // The volume is read from the control a second time here, so both writes see the
                // same value only if it has not moved between the calls.
                PreferenceStore.setVolumeLevel(requireContext, volumeLevel);
                Context requireContext2 = breathworkSoundSheet.requireContext();
                e6.l_2.t(requireContext2, "requireContext(...)");
                String str = breathworkSoundSheet.selectedKey;
                StringDecoder.decode(-8362198743431550047L);
                e6.l_2.u(str, StringDecoder.decode(-8362198777791288415L));
                // apply() queues the write without blocking the click; the sheet is dismissed
                // right after, whether or not the write has reached disk.
                SharedPreferences.Editor edit = requireContext2.getSharedPreferences(StringDecoder.decode(-8362198799266124895L), 0).edit();
                edit.putString(StringDecoder.decode(-8362198850805732447L), str);
                edit.apply();
                breathworkSoundSheet.dismiss();
                break;
            // Any id other than 0, such as a close control, dismisses without saving.
            default:
                int defaultIndex = BreathworkSoundSheet.BASE_INDEX;
                e6.l_2.u(breathworkSoundSheet, "this$0");
                breathworkSoundSheet.dismiss();
                break;
        }
    }
}
