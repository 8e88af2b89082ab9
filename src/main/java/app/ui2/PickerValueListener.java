package app.ui2;

import android.content.Context;

import com.shawnlin.numberpicker.NumberPicker;

import strings.StringDecoder;

/**
 * Picker changes of TimerBottomSheetFragment: kind 0 keeps the hours, 1 the minutes, each also
 * stored under the preference the sheet restores it from.
 */
public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final TimerBottomSheetFragment fragment;
    public final int kind;

    public PickerValueListener(TimerBottomSheetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Context context = fragment.requireContext();
        if (kind == 0) {
            fragment.hours = newVal;
            context.getSharedPreferences(StringDecoder.decode(-8362197716934366303L), Context.MODE_PRIVATE)
                    .edit().putInt(StringDecoder.decode(-8362197768473973855L), newVal).apply();
        } else {
            fragment.minutes = newVal;
            context.getSharedPreferences(StringDecoder.decode(-8362198077711619167L), Context.MODE_PRIVATE)
                    .edit().putInt(StringDecoder.decode(-8362198129251226719L), newVal).apply();
        }
    }
}
