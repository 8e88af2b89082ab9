/*
 * One-shot layout listener for the full player's title. When the title lays out at six or more
 * lines, it asks the sheet to highlight keywords in the title view and then to set the title from
 * tag. It then unregisters itself so later layouts do not repeat the work.
 */
package app.ui2;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.support.Intrinsics;
import app.view.binding.FullPlayerBinding;

public final class LineCountLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PlayPageBottomSheet fragment;
    public final String tag;

    public LineCountLayoutListener(PlayPageBottomSheet fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onGlobalLayout() {
        PlayPageBottomSheet fragment = this.fragment;
        FullPlayerBinding binding = fragment.binding;
        TextView textView = null;
        TextView titleView;
        // A missing binding or title view gives null, which checkNotNull turns into an exception
        // rather than a skip.
        Integer num = (binding == null || (titleView = binding.titleText) == null) ? null : titleView.getLineCount();
        Intrinsics.checkNotNull(num);
        // Example: a five-line title goes straight to removal, while six or seven lines run both
        // sheet calls first.
        if (num.intValue() >= 6) {
            FullPlayerBinding binding2 = fragment.binding;
            if (binding2 != null) {
                textView = binding2.titleText;
            }
            Intrinsics.checkNotNull(textView);
            fragment.highlightKeywords(textView);
            fragment.setTitleWithHighlight(this.tag);
        }
        // Removal happens whether or not the threshold was reached. If the binding or title is
        // gone by now, no removal takes place.
        FullPlayerBinding binding3 = fragment.binding;
        if (binding3 != null) {
            View view = binding3.titleText;
            if (view != null) {
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
            }
        }
    }
}
