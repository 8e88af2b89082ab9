/*
 * A bottom sheet callback that does nothing while the sheet slides. Whenever the sheet reaches
 * STATE_HIDDEN (5), it sets the sheet to STATE_COLLAPSED (4), so a hidden state is reverted as
 * soon as it is reported.
 */
package app.main;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.support.Intrinsics;
import strings.StringDecoder;

public final class SheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public final void onSlide(View view, float f) {
        // The only work here is the non-null check on the view.
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-8362223538277749855L));
    }

    @Override
    public final void onStateChanged(View view, int i) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-8362223443788469343L));
        // A hidden sheet is put back into the collapsed state
        if (i == 5) {
            BottomSheetBehavior from = BottomSheetBehavior.from(view);
            Intrinsics.checkNotNullExpressionValue(from, StringDecoder.decode(-8362223495328076895L));
            from.setState(4);
        }
    }
}
