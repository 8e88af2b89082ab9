package app.ui2;

import com.shawnlin.numberpicker.NumberPicker;

import callbacks.IntCallback;

/**
 * Picker changes of TimerBottomSheetFragment: kind 0 is the hour picker, 1 the minute picker. Each
 * new value goes to the sheet's IntPrefSetter of that kind, which keeps it and stores it.
 */
public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final IntCallback callback;

    public PickerValueListener(TimerBottomSheetFragment fragment, int kind) {
        this.callback = new IntPrefSetter(fragment, kind);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        callback.saveValue(newVal);
    }
}
