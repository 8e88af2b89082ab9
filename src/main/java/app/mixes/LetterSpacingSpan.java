/*
 * A text span that sets letter spacing to 0.4 em, the stored 4 divided by 10, both when text is
 * measured and when it is drawn, so the measured width matches the drawn glyphs.
 */
package app.mixes;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import app.support.Intrinsics;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final int letterSpacingTenths;

    public LetterSpacingSpan() {
        this.letterSpacingTenths = 4;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Letter spacing is given in ems, so the gap grows with the text size.
        textPaint.setLetterSpacing(this.letterSpacingTenths / 10.0f);
    }

    @Override
    public final void updateMeasureState(final TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "paint");
        textPaint.setLetterSpacing(this.letterSpacingTenths / 10.0f);
    }
}
