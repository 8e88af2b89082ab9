package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Clicks of TimerSheet by kind: 0 cancels, 1 hands a non-zero duration to the listeners and
 * closes, 2 and 3 put the typing focus on the hours or minutes field.
 */
public final class TimerClickListener implements View.OnClickListener {
    public final TimerSheet sheet;
    public final int kind;

    public TimerClickListener(TimerSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                sheet.dismiss();
                return;
            case 1:
                // The dimmed set button does nothing for a zero duration.
                if (sheet.getHours() == 0L && sheet.getMinutes() == 0L) {
                    return;
                }
                if (sheet.getListener() != null) {
                    sheet.getListener().onTimeSelected(sheet.getHours(), sheet.getMinutes());
                }
                if (sheet.getCallback() != null) {
                    sheet.getCallback().onTimeSelected(sheet.getHours(), sheet.getMinutes());
                }
                sheet.dismiss();
                return;
            default:
                View field = kind == 2 ? sheet.binding.editTextHours : sheet.binding.editTextMinutes;
                field.requestFocus();
                InputMethodManager imm = (InputMethodManager) sheet.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
