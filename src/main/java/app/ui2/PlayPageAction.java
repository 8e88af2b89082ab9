package app.ui2;

import kotlin.jvm.functions.Function1;

/**
 * The play page's session-playlist observers (kinds 10 to 13): the same steps as StateObserver's
 * kinds of those numbers, which it hands each value to.
 */
public final class PlayPageAction implements Function1<Object, Object> {
    public final StateObserver observer;

    public PlayPageAction(PlayPageBottomSheet sheet, int kind) {
        this.observer = new StateObserver(sheet, kind);
    }

    @Override
    public Object invoke(Object value) {
        return observer.invoke(value);
    }
}
