/*
 * Builds the matrix that maps a point in a descendant view's coordinates into an ancestor's
 * coordinates. It recurses to the top first and then pre-applies each level's scroll, position and
 * own transform.
 */
package androidx.coordinatorlayout.widget;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class k_2 {
    public static final ThreadLocal a = new ThreadLocal();
    public static final ThreadLocal b = new ThreadLocal();

    /**
     * Accumulates into resultMatrix, so pass an identity matrix to get a pure mapping; the
     * recursion also stops at the first parent that is not a View.
     */
    public static void a(ViewParent parent, View child, Matrix resultMatrix) {
        ViewParent tmp = child.getParent();
        if (tmp instanceof View && tmp != parent) {
            View parent1 = (View)tmp;
            a(parent, parent1, resultMatrix);
            resultMatrix.preTranslate((float)(-parent1.getScrollX()), (float)(-parent1.getScrollY()));
        }

        resultMatrix.preTranslate((float)child.getLeft(), (float)child.getTop());
        if (!child.getMatrix().isIdentity()) {
            resultMatrix.preConcat(child.getMatrix());
        }
    }
}
