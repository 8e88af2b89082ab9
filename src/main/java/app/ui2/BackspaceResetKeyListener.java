package app.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.shawnlin.numberpicker.NumberPicker;

import app.support.Intrinsics;
import app.view.binding.TimerSheetBinding;

/**
 * On delete, resets the timer value to 0 in three places: the text field, the picker and the
 * fragment's pickerValue. All three stay equal.
 */
public final class BackspaceResetKeyListener implements View.OnKeyListener {
    public final TimerSheet fragment;

    public BackspaceResetKeyListener(TimerSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        TimerSheet fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // 67 is KeyEvent.KEYCODE_DEL
        if (keyCode == 67) {
            // The event action is not checked, so this runs for key down and key up alike.
            TimerSheetBinding timerSheetBinding = fragment.binding;
            if (timerSheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) timerSheetBinding.valueEdit).setText("0");

            // The picker takes the number parsed back from the field ("0" gives 0), so the two
            // always match.
            timerSheetBinding = fragment.binding;
            if (timerSheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((NumberPicker) timerSheetBinding.valuePicker).setValue(Integer.valueOf(((EditText) timerSheetBinding.valueEdit).getText().toString()));

            timerSheetBinding = fragment.binding;
            if (timerSheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // pickerValue is read from the picker, not set directly, so it reflects whatever the
            // picker accepted.
            fragment.pickerValue = ((NumberPicker) timerSheetBinding.valuePicker).getValue();
        }

        // Returning false leaves the event unconsumed, so the field still handles the delete
        // itself.
        return false;
    }
}
