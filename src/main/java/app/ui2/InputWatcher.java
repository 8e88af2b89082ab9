/*
 * Routes text-change events from an input field to one of three host fragments, chosen by a mode
 * fixed at construction and matched by casting the host. Mode 0 validates the whole text after
 * each edit in an EditCarrierAndBeatFragment. When validation throws, it disables a button and
 * reveals a text view. Mode 1 shows a live count out of 50 in a RateUsFollowUpDialog. Every other
 * mode shows a count out of 20 in a SomethingElseFragment and turns it red at the limit. A host of
 * the wrong type for its mode fails with a ClassCastException on the first event that reaches its
 * branch.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import app.support.Intrinsics;
import app.view.binding.AmbientItemGridBinding;
import app.view.binding.CounterBinding;
import com.project.rbxproject.Onboarding.SomethingElseFragment;
import com.project.rbxproject.R;

public final class InputWatcher implements TextWatcher {

    /**
     * Decides which callback does work and what type the host is cast to: mode 0 acts in
     * afterTextChanged, while mode 1 and the rest act in onTextChanged.
     */
    public final int mode;
    public final Fragment host;

    public InputWatcher(Fragment fragment, int i) {
        this.mode = i;
        this.host = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                EditCarrierAndBeatFragment editFragment = (EditCarrierAndBeatFragment) this.host;
                String carrier = null;
                try {
                    if (editable != null) {
                        carrier = editable.toString();
                    }
                    // Any exception thrown by validation is treated as invalid input. A null
                    // Editable is passed on as a null string rather than skipped.
                    EditCarrierAndBeatFragment.validateInput(editFragment, carrier);
                    break;
                } catch (Exception e) {
                    // On failure the button is disabled and dimmed to half opacity, and the title
                    // text is made visible (0 is View.VISIBLE).
                    AmbientItemGridBinding ambientItemGridBinding = editFragment.binding;
                    Intrinsics.checkNotNull(ambientItemGridBinding);
                    ((Button) ambientItemGridBinding.lockedIcon).setEnabled(false);
                    AmbientItemGridBinding ambientItemGridBinding2 = editFragment.binding;
                    Intrinsics.checkNotNull(ambientItemGridBinding2);
                    ((Button) ambientItemGridBinding2.lockedIcon).setAlpha(0.5f);
                    AmbientItemGridBinding ambientItemGridBinding3 = editFragment.binding;
                    Intrinsics.checkNotNull(ambientItemGridBinding3);
                    ambientItemGridBinding3.titleText.setVisibility(0);
                    break;
                }
            case 1:
                break;
            default:
                // Only modes outside 0 and 1 check the Editable here, and they do no other work
                // after the change.
                Intrinsics.checkNotNullParameter(editable, "s");
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
            case 1:
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
        Fragment fragment = this.host;
        Integer length = null;
        switch (i4) {
            case 0:
                break;
            case 1:
                RateUsFollowUpDialog dialog = (RateUsFollowUpDialog) fragment;
                TextView textView = dialog.characterCountText;
                if (textView != null) {
                    StringBuilder sb = new StringBuilder();
                    // A null sequence leaves length null, which StringBuilder appends as the text
                    // null, giving null/50; otherwise 12 characters give 12/50.
                    if (charSequence != null) {
                        length = Integer.valueOf(charSequence.length());
                    }
                    textView.setText(sb.append(length).append("/50").toString());
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                SomethingElseFragment somethingElseFragment = (SomethingElseFragment) fragment;
                CounterBinding counterBinding = somethingElseFragment.binding;
                // An unset binding throws instead of silently skipping the counter update.
                if (counterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The counter is the current length over 20, for example 7/20. Exactly 20
                // characters turns it red and any other length restores white, so the color also
                // resets when text shrinks back from the limit.
                String counter = charSequence.length() + "/20";
                counterBinding.counterText.setText(counter);
                if (charSequence.length() == 20) {
                    CounterBinding counterBinding2 = somethingElseFragment.binding;
                    if (counterBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int color = ContextCompat.getColor(somethingElseFragment.requireContext(), R.color.red_500);
                    counterBinding2.counterText.setTextColor(color);
                } else {
                    CounterBinding counterBinding2 = somethingElseFragment.binding;
                    if (counterBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int color = ContextCompat.getColor(somethingElseFragment.requireContext(), R.color.primary_white);
                    counterBinding2.counterText.setTextColor(color);
                }
                return;
        }
    }
}
