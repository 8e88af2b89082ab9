/*
 * Keeps a view's touch gestures from being taken over by its parent. Every kind runs the same
 * code: it asks the parent not to intercept, then passes the event to the view's own handler.
 * Returning true marks every event as handled by this listener.
 */
package ambient.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchInterceptListener implements View.OnTouchListener {
    public final int kind;

    public TouchInterceptListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                // Actions 0 (DOWN), 1 (UP) and 3 (CANCEL) each send the no-intercept request; MOVE
                // (2) sends none and relies on the request made at DOWN. getAction includes
                // pointer-index bits, so secondary-pointer events match none of these values.
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // onTouchEvent is called directly, so the view's normal press and click handling
                // still runs even though this listener consumes the event.
                v.onTouchEvent(event);
                return true;
            case 1:
                int action2 = event.getAction();
                if (action2 != 0) {
                    if (action2 == 1 || action2 == 3) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                v.onTouchEvent(event);
                return true;
            case 2:
                int action3 = event.getAction();
                if (action3 != 0) {
                    if (action3 == 1 || action3 == 3) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                v.onTouchEvent(event);
                return true;
            default:
                int action4 = event.getAction();
                if (action4 != 0) {
                    if (action4 == 1 || action4 == 3) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                v.onTouchEvent(event);
                return true;
        }
    }
}
