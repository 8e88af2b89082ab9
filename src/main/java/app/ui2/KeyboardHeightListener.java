/*
 * Resizes a container when the soft keyboard appears. On each global layout it compares how much
 * of contentView lies below the visible window frame with 15% of the view's height. It then sets
 * the shared layoutParams height to targetHeight or wrap-content and reapplies those params to
 * container.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View contentView;
    public final ViewGroup.LayoutParams layoutParams;
    public final int targetHeight;
    public final FrameLayout container;

    public KeyboardHeightListener(View contentView, ViewGroup.LayoutParams layoutParams, int targetHeight, FrameLayout container) {
        this.contentView = contentView;
        this.layoutParams = layoutParams;
        this.targetHeight = targetHeight;
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(rect);
        int height = this.contentView.getHeight();
        // Example: a 2000 px view whose visible frame ends at 1400 has 600 px hidden, above the
        // 300 px threshold, so targetHeight is used. A frame ending at 1900 hides 100 px, so the
        // height becomes wrap-content.
        double keyboardHeight = (double)(height - rect.bottom);
        double threshold = 0.15D * (double)height;
        // Setting the height it already has would lay the sheet out again, and call this again, on
        // every frame.
        int wantedHeight = keyboardHeight > threshold ? this.targetHeight : -2;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The early return fires when the chosen height
        // is already in place.
        if (this.layoutParams != null && this.layoutParams.height == wantedHeight) {
            return;
        }

        // more than 15% of the view hidden means the soft keyboard is shown
        if (keyboardHeight > threshold) {
            if (this.layoutParams != null) {
                this.layoutParams.height = this.targetHeight;
            }

            if (this.container != null) {
                // The same LayoutParams object is changed and then set again, because changing its
                // field alone does not request a new layout.
                this.container.setLayoutParams(this.layoutParams);
            }

        } else {
            if (this.layoutParams != null) {
                this.layoutParams.height = -2;
            }

            if (this.container != null) {
                this.container.setLayoutParams(this.layoutParams);
            }
        }

    }
}
