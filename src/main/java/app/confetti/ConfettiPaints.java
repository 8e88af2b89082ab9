/*
 * Holds one shared Paint set to fill style, built once when the class loads.
 */
package app.confetti;

import android.graphics.Paint;

public abstract class ConfettiPaints
{
    public static final Paint fillPaint;

    static
    {
        Paint paint;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        fillPaint = paint;
    }
}
