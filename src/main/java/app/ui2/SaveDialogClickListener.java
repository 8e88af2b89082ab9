/*
 * Handles the two buttons of a NameSheet. Kind 0 hides the keyboard and dismisses, and any other
 * kind reads the entered name, trims it and starts validation. Validation picks one of three
 * stored lists from the sheet's isSessionCreation and isSaving flags and observes it with a
 * MixTitleListCallback of the matching kind. The sheet is therefore closed only from that
 * callback.
 */
package app.ui2;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;
import app.beats.BeatCustomViewModel;
import app.functions.CallbackObserver;
import app.mix.MixViewModel;
import app.session.SessionViewModel;
import app.support.Intrinsics;
import text.StringUtils;

public final class SaveDialogClickListener implements View.OnClickListener {
     public final int kind;
     public final NameSheet fragment;

     public SaveDialogClickListener(NameSheet fragment, int kind) {
         this.kind = kind;
         this.fragment = fragment;
     }

@Override
public final void onClick(View view) {
    int kind = this.kind;
    NameSheet fragment = this.fragment;

    switch (kind) {
        case 0:

            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.hideKeyboard();
            // The keyboard is hidden before dismiss, the same order the save path uses.
            fragment.dismiss();
            return;
        default:
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        EditText nameInput = fragment.getEditText();

        Editable editableText  = nameInput != null ? nameInput.getText() : null;
        String nameText = StringUtils.trim(String.valueOf(editableText)).toString();

                boolean isSession = fragment.isSessionCreation();

                // Session creation observes the sessions list with kind 1, but only when isSaving
                // is not set.
                if (isSession && !fragment.isSaving()) {
                    SessionViewModel viewModel = (SessionViewModel) fragment.getSessionViewModel();

                    LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                    MixTitleListCallback titleCallback = new MixTitleListCallback(fragment, nameText, 1);
                    CallbackObserver observer = new CallbackObserver(6, titleCallback);

                    // The observer is tied to the view lifecycle owner. Validation runs when
                    // LiveData delivers, which happens right away if the list already holds a
                    // value and the owner is active.
                    viewModel.sessions.observe(lifecycleOwner, observer);
                } else if (!fragment.isSaving() && !isSession) {
                    BeatCustomViewModel viewModel = (BeatCustomViewModel) fragment.getBeatViewModel();

                    LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                    MixTitleListCallback titleCallback = new MixTitleListCallback(fragment, nameText, 2);
                    CallbackObserver observer = new CallbackObserver(6, titleCallback);

                    viewModel.beatsLiveData.observe(lifecycleOwner, observer);
                } else if (fragment.isSaving() && !isSession) {
                    MixViewModel viewModel = (MixViewModel) fragment.getMixViewModel();

                    LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                    MixTitleListCallback titleCallback = new MixTitleListCallback(fragment, nameText, 0);
                    CallbackObserver observer = new CallbackObserver(6, titleCallback);

                    viewModel.mixes.observe(lifecycleOwner, observer);
                }
                return;
        }
    }
}
