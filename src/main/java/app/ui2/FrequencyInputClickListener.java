/*
 * Handles clicks in the carrier and beat edit sheet, with one listener type serving two buttons
 * chosen by a variant number. Variant 0 closes the sheet. Any other variant trims the typed text,
 * parses it with EditCarrierAndBeatFragment.parseNumber and hands the value to the owner's
 * CreationCallback before dismissing, or shows a toast when parsing yields null.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.ambient.CustomCreationCallback;
import app.support.Intrinsics;
import app.view.binding.AmbientItemGridBinding;
import com.project.rbxproject.Fragments.CustomCreationFragment;
import com.project.rbxproject.MainActivity;
import kotlin.text.StringsKt;

public final class FrequencyInputClickListener implements View.OnClickListener {

    public final EditCarrierAndBeatFragment owner;
    /**
     * Selects the branch in onClick: 0 closes the sheet, and every other value submits the entered
     * number.
     */
    public final int variant;

    public FrequencyInputClickListener(EditCarrierAndBeatFragment editCarrierAndBeatFragment, int i) {
        variant = i;
        owner = editCarrierAndBeatFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        EditCarrierAndBeatFragment owner = this.owner;

        switch (variant) {
            case 0:
                int i = EditCarrierAndBeatFragment.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.hideKeyboard();
                owner.dismiss();
                return;
            default:

                Intrinsics.checkNotNullParameter(owner, "this$0");
                AmbientItemGridBinding binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                // Surrounding whitespace is trimmed before parsing, and a null result sends
                // control to the toast branch below.
                Float parseNumber = EditCarrierAndBeatFragment
                        .parseNumber(StringsKt.trim(String
                        .valueOf(((AppCompatEditText) binding.volumeSeekBar).getText())).toString());
                if (parseNumber != null) {
                    CreationCallback listener = owner.listener;
                    if (listener != null) {
                        float floatValue = parseNumber;
                        boolean isCarrier = owner.isCarrier;
                        // The callback is cast to CustomCreationCallback, so any other
                        // CreationCallback implementation here throws ClassCastException.
                        CustomCreationCallback creationCallback = (CustomCreationCallback) listener;
                        int callbackVariant = creationCallback.index;
                        CustomCreationFragment fragment = creationCallback.fragment;
                        // Callback index 0 always applies the value as a carrier (true) and
                        // ignores owner.isCarrier; other indexes pass the owner's flag through.
                        switch (callbackVariant) {
                            case 0:
                                CustomCreationFragment.applyFrequency(fragment, floatValue, true);
                                break;
                            default:
                                CustomCreationFragment.applyFrequency(fragment, floatValue, isCarrier);
                                break;
                        }
                    }
                    // The sheet is dismissed on a valid number even when no listener is set.
                    owner.dismiss();
                }

                else {
                    // On invalid input the sheet stays open, and the toast appears only when the
                    // host activity is a MainActivity.
                    FragmentActivity activity = owner.getActivity();
                    MainActivity mainActivity = null;
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                    }
                    if (mainActivity != null) {
                        mainActivity.showToast("Please enter a valid number");
                        return;
                    }
                }
                return;
        }
    }
}
