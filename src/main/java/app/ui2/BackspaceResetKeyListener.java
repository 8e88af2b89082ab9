package app.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.shawnlin.numberpicker.NumberPicker;

import app.support.Intrinsics;
import com.project.rbxproject.databinding.TimerLayoutBinding;

/**
 * On delete, resets the timer value to 0 in three places: the text field, the picker and the
 * fragment's hours. All three stay equal.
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
            TimerLayoutBinding timerSheetBinding = fragment.binding;
            if (timerSheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) timerSheetBinding.editTextHours).setText("0");

            // The picker takes the number parsed back from the field ("0" gives 0), so the two
            // always match.
            timerSheetBinding = fragment.binding;
            if (timerSheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((NumberPicker) timerSheetBinding.hourPicker).setValue(Integer.valueOf(((EditText) timerSheetBinding.editTextHours).getText().toString()));

            timerSheetBinding = fragment.binding;
            if (timerSheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // hours is read from the picker, not set directly, so it reflects whatever the
            // picker accepted.
            fragment.setHours(((NumberPicker) timerSheetBinding.hourPicker).getValue());
        }

        // Returning false leaves the event unconsumed, so the field still handles the delete
        // itself.
        return false;
    }
}
