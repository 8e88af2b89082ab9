/*
 * Turns mostly horizontal flings into left or right swipe callbacks.
 */
package app.ambient;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Function0 onSwipeLeft;
    public final Function0 onSwipeRight;

    public SwipeGestureListener(Function0 onSwipeLeft, Function0 onSwipeRight) {
        super();
        this.onSwipeLeft = onSwipeLeft;
        this.onSwipeRight = onSwipeRight;
    }

    @Override
    public final boolean onFling(MotionEvent event, MotionEvent e2, float velocityX, float velocityY) {
        e6.l_2.u(e2, "e2");
        Float startY;
        if (event != null) {
            startY = event.getY();
        } else {
            startY = null;
        }
        e6.l_2.s(startY);
        float verticalDistance = Math.abs(startY.floatValue() - e2.getY());
        float horizontalDistance = Math.abs(event.getX() - e2.getX());
        int i = 6 | 0;
        // Mostly vertical flings are not swipes
        if (verticalDistance > horizontalDistance) {
            return false;
        }
        // A left swipe needs the finger to travel more than 100 pixels leftward with a horizontal
        // speed above 200. For example, start x 500, end x 350 and velocityX -800 give 150 > 100
        // and 800 > 200, so onSwipeLeft runs and the fling is consumed.
        if (event.getX() - e2.getX() > 100.0F && Math.abs(velocityX) > 200.0F) {
            onSwipeLeft.invoke();
            return true;
        }
        // This is the mirror case for rightward travel. Anything shorter or slower returns false,
        // leaving the fling unconsumed.
        if (e2.getX() - event.getX() > 100.0F && Math.abs(velocityX) > 200.0F) {
            onSwipeRight.invoke();
            return true;
        }
        return false;
    }
}
