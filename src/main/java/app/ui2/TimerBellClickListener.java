/*
 * Click handler for FadeOutSoundsSheet. Action 0 confirms the chosen timer bell; any other id only
 * dismisses the sheet. Confirming pushes selectedSound and savedVolume into the SettingsViewModel,
 * reports a "TimerBellPicked" event with the sound name, saves the volume and the sound in
 * SharedPreferences, and then dismisses. The order matters: the event name is read back from the
 * view model after it is set.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import analytics.EventHelper;
import app.main.PreferenceStore;
import app.mixes.AnalyticsTracker;
import ambient.player.SettingsViewModel;
import strings.StringDecoder;

public final class TimerBellClickListener implements View.OnClickListener {
    public final int actionId;
    public final FadeOutSoundsSheet owner;

    public TimerBellClickListener(FadeOutSoundsSheet owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        FadeOutSoundsSheet sheet = this.owner;
        switch(action) {
            // Both view model values are set before the analytics call, so the event reports the
            // sound just picked.
            case 0:
                int initialIndex = FadeOutSoundsSheet.INITIAL_INDEX;
                e6.l_2.u(sheet, "this$0");
                SettingsViewModel viewModel = sheet.getViewModel();
                viewModel.timerBellSound.setValue(sheet.selectedSound);
                viewModel.timerBellVolume.setValue(sheet.savedVolume);
                // If the view model's sound is still null after setValue, the sheet's own
                // selectedSound is used as the event property.
                String soundName = (String) viewModel.timerBellSound.getValue();
                if (soundName == null) {
                    soundName = sheet.selectedSound;
                }

                // If getAppComponent returns null, this branch ends with "throw null", so nothing
                // is saved and the sheet stays open.
                AnalyticsTracker tracker = sheet.getAppComponent();
                if (tracker == null) {
                    e6.l_2.O("mixpanelWrapper");
                    throw null;
                }
                // Sends the event "TimerBellPicked" with one property, "name", set to the chosen
                // sound.
                EventHelper.trackWithProperty("name", soundName, tracker, "TimerBellPicked");
                PreferenceStore preferenceStore = PreferenceStore.instance;
                Context context = sheet.requireContext();
                e6.l_2.t(context, "requireContext(...)");
                int savedVolume = sheet.savedVolume;
                preferenceStore.getClass();
                StringDecoder.decode(-8362196080551826527L);
                // The volume and the sound are written with two separate editors, each saved by
                // apply() without blocking.
                SharedPreferences.Editor volumeEditor = context.getSharedPreferences(StringDecoder.decode(-8362196114911564895L), 0).edit();
                volumeEditor.putInt(StringDecoder.decode(-8362196166451172447L), savedVolume);
                volumeEditor.apply();

                Context prefsContext = sheet.requireContext();
                e6.l_2.t(prefsContext, "requireContext(...)");
                String selectedSound = sheet.selectedSound;
                StringDecoder.decode(-8362196260940452959L);
                e6.l_2.u(selectedSound, StringDecoder.decode(-8362196295300191327L));
                // Both writes are only queued when the sheet is dismissed on the next line.
                SharedPreferences.Editor soundEditor = prefsContext.getSharedPreferences(StringDecoder.decode(-8362196338249864287L), 0).edit();
                soundEditor.putString(StringDecoder.decode(-8362196389789471839L), selectedSound);
                soundEditor.apply();
                sheet.dismiss();

                break;
            default:
                // Any id other than 0 closes the sheet without changing the view model or the
                // preferences.
                int defaultIndex = FadeOutSoundsSheet.INITIAL_INDEX;
                e6.l_2.u(sheet, "this$0");
                sheet.dismiss();
        }

    }
}
