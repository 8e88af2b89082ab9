package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Timer observer of BreathworkTimerDialog (kind 0): the observed duration becomes the highlighted
 * card; a duration outside the fixed list highlights "Custom". savedName is the value the dialog
 * opened with.
 */
public final class TimerObserverCallback implements Function1<Object, Object> {
    public final int kind;
    public final BreathworkTimerDialog dialog;
    public final String savedName;

    public TimerObserverCallback(int kind, BreathworkTimerDialog dialog, String savedName) {
        this.kind = kind;
        this.dialog = dialog;
        this.savedName = savedName;
    }

    @Override
    public Object invoke(Object value) {
        String title = (String) value;
        dialog.timerAdapter.setSelectedTitle(dialog.getDurations().contains(title) ? title : "Custom");
        return Unit.INSTANCE;
    }
}
