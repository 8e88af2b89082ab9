package app.ui2;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * Picker changes of TimerSheet: kind 0 sets the hours, 1 the minutes; the set button is dimmed
 * while both are zero.
 */
public final class TimerValueListener implements NumberPicker.OnValueChangeListener {
    public final TimerSheet sheet;
    public final int kind;

    public TimerValueListener(TimerSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (kind == 0) {
            sheet.setHours(newVal);
        } else {
            sheet.setMinutes(newVal);
        }
        sheet.binding.setButton.setAlpha(sheet.getHours() == 0L && sheet.getMinutes() == 0L ? 0.5f : 1.0f);
    }
}
