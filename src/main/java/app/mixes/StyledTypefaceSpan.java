/*
 * A TypefaceSpan that draws and measures text with a given Typeface object rather than one looked
 * up by family name. Drawing and measuring both go through applyTypeface, so the measured width
 * and the rendered glyphs use the same font and the same faked styles.
 */
package app.mixes;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class StyledTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public StyledTypefaceSpan(Typeface typeface, String family) {
        super(family);
        this.typeface = typeface;
    }

    // Fakes bold and italic styles the paint had but the new typeface lacks
    public static void applyTypeface(Paint paint, Typeface typeface) {
        // Keeps the style bits the paint currently has but the new typeface lacks. Example: a
        // bold-italic paint (3) with a bold typeface (1) gives ~1 & 3 = 2, so only italic is
        // faked.
        int style = (typeface.getStyle() ^ -1) & (paint.getTypeface() != null ? paint.getTypeface().getStyle() : 0);
        if ((style & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((style & 2) != 0) {
            // A negative skew leans glyphs to the right to imitate italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        e6.l_2.u(textPaint, "ds");
        applyTypeface(textPaint, this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        e6.l_2.u(textPaint, "paint");
        applyTypeface(textPaint, this.typeface);
    }
}
