/*
 * Keeps the hours and minutes text fields of the timer sheet in step with their number pickers. On
 * each edit, onTextChanged parses a non-empty field, pushes the number into the matching picker
 * and stores the picker's value on the TimerSheet. afterTextChanged then clears the field once it
 * holds two characters, so the next entry starts fresh. Every access checks owner.binding first
 * and throws if it has not been set.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.support.Intrinsics;
import com.project.rbxproject.databinding.TimerLayoutBinding;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * One watcher serves two input/picker pairs. pickerIndex 0 drives firstInput, firstPicker and
 * hours, and any other index drives the second set (minutes).
 */
final public class NumberPickerTextWatcher implements TextWatcher {
    /**
     * The timer sheet whose binding and hour and minute setters this watcher uses; its binding
     * must be set before any text changes.
     */
    public final TimerSheet owner;
    public final int pickerIndex;

    public NumberPickerTextWatcher(TimerSheet ambientViewModel, int i) {
        this.pickerIndex = i;
        this.owner = ambientViewModel;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // TextWatcher calls come in the order before, on, after for each edit, so by this point
        // onTextChanged has already copied the value into the picker.
        switch (this.pickerIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                TimerLayoutBinding binding = this.owner.binding;
                // throwUninitializedPropertyAccessException itself throws, so the throw null after
                // it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = ((EditText) binding.editTextHours).getText();
                // Example: typing 1 then 2 gives "12", and onTextChanged has already set the
                // picker to 12, so this length check clears the field. Clearing edits the Editable
                // again and re-enters the watcher with "", which onTextChanged skips and this
                // check ignores.
                if (text != null && text.length() == 2) {
                    TimerLayoutBinding binding2 = this.owner.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text2 = ((EditText) binding2.editTextHours).getText();
                    if (text2 != null) {
                        // A one-character entry stays in the field; only a second character
                        // triggers the clear.
                        text2.clear();
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(editable, "s");
                TimerLayoutBinding binding3 = this.owner.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text3 = ((EditText) binding3.editTextMinutes).getText();
                // Same two-character clear as for hours, applied to the minutes field.
                if (text3 != null && text3.length() == 2) {
                    TimerLayoutBinding binding4 = this.owner.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text4 = ((EditText) binding4.editTextMinutes).getText();
                    if (text4 != null) {
                        text4.clear();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Nothing is needed before a change, so both branches only check the parameter.
        switch (this.pickerIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.pickerIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                TimerSheet ambientViewModel = this.owner;
                TimerLayoutBinding binding = ambientViewModel.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An empty field, such as the one left by the clear in afterTextChanged, is
                // skipped, so parseInt never sees an empty string.
                if (!Intrinsics.areEqual(((EditText) binding.editTextHours).getText().toString(), "")) {
                    // parseInt below throws NumberFormatException for text that is not a plain
                    // integer, for example a lone minus sign.
                    TimerLayoutBinding binding2 = ambientViewModel.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((NumberPicker) binding2.hourPicker).setValue(Integer.valueOf(Integer.parseInt(((EditText) binding2.editTextHours).getText().toString())));
                    TimerLayoutBinding binding3 = ambientViewModel.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // hours is read back from the picker, not from the parsed text, so it
                    // holds the value the picker ends up with.
                    ambientViewModel.setHours(((NumberPicker) binding3.hourPicker).getValue());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                TimerSheet ambientViewModel2 = this.owner;
                TimerLayoutBinding binding4 = ambientViewModel2.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Minutes follow the same path: empty text is skipped, the number is parsed into
                // minutePicker, and setMinutes stores the picker's value.
                if (!Intrinsics.areEqual(((EditText) binding4.editTextMinutes).getText().toString(), "")) {
                    TimerLayoutBinding binding5 = ambientViewModel2.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((NumberPicker) binding5.minutePicker).setValue(Integer.valueOf(Integer.parseInt(((EditText) binding5.editTextMinutes).getText().toString())));
                    TimerLayoutBinding binding6 = ambientViewModel2.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ambientViewModel2.setMinutes(((NumberPicker) binding6.minutePicker).getValue());
                    return;
                }
                return;
        }
    }
}
