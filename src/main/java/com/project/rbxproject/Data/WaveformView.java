/*
 * Custom view that draws a single sine-shaped stroke across its width, centred vertically.
 * setIsoBeat and setAmplitudeFactor store a value, rebuild the cached Path through updatePath and
 * invalidate, and onDraw only strokes that cached Path, so the Path has to be rebuilt whenever a
 * value it depends on changes. onSizeChanged rebuilds it because each point is placed against the
 * current width and height, which are 0 before layout.
 */
package com.project.rbxproject.Data;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import app.support.Intrinsics;

import kotlin.ranges.RangesKt;

import callbacks.Invalidator;

public final class WaveformView extends View {
    public final Path path;
    public final Paint paint;
    public float amplitudeFactor;
    public float waveFrequency;
    public float phase;
    public float isoBeat;
    public boolean animating;
    public final Handler handler;
    public final Invalidator invalidator;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.path = new Path();
        this.paint = new Paint();
        this.amplitudeFactor = 0.25f;
        this.waveFrequency = 4.0f;
        this.handler = new Handler(Looper.getMainLooper());
        this.invalidator = new Invalidator(this, 12);
        this.paint.setColor(Color.parseColor("#13BCF5"));
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(4f);
    }

    /**
     * Samples one point per horizontal pixel from x=0 to the width inclusive, fitting isoBeat full
     * cycles across the width: with width 400 and isoBeat 2 the angle advances 2π·2/400 per pixel,
     * two cycles in all.
     */
    public final void updatePath() {
        this.path.reset();
        float width = (float) getWidth();
        float height = (float) getHeight();
        float centerY = height / 2;

        double angularFrequency = 2 * Math.PI * isoBeat / width;

        for (int x = 0; x <= (int) width; x++) {
            double translation = Math.sin(x * angularFrequency + phase);

            double amplitude = amplitudeFactor * height * translation;

            double blendFactor = x < 0.0 * width ? Math.pow(x / (0.0 * width), 2.0)
                    : x > 1.0 * width ? Math.pow((width - x) / (0.0 * width), 2.0) : 1.0;
            // Scale the wave down toward both edges
            blendFactor *= Math.pow((Math.sin(x / width * Math.PI) + 1) * 0.5, 2);

            // The vertical offset is amplitudeFactor·height·sin·edge scale; the edge scale is
            // ((0+1)·0.5)²=0.25 at x=0 and at the right edge and 1 at the middle, so the wave
            // tapers toward the sides but does not flatten to zero there.
            float y = (float) (centerY + amplitude * blendFactor);

            if (x == 0) {
                this.path.moveTo(x, y);
            } else {
                this.path.lineTo(x, y);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawPath(this.path, this.paint);
    }

    public final void setAmplitudeFactor(float factor) {
        // Clamping below 0.5 keeps the largest offset, amplitudeFactor·height, under half the
        // height, so the stroke drawn around centerY stays inside the view.
        this.amplitudeFactor = RangesKt.coerceIn(factor, 0.0f, 0.49f);
        updatePath();
        invalidate();
    }

    public final void setAnimating(boolean animating) {
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Redraw the path when the view size changes
        setIsoBeat(isoBeat);
    }

    public final void setIsoBeat(float isoBeat) {
        // The path is rebuilt after isoBeat is stored, so it uses the new isoBeat.
        this.isoBeat = isoBeat;
        this.waveFrequency = (float) (2 * Math.PI * isoBeat / (float) this.getWidth()) * 5f;
        updatePath();
        invalidate();
    }
}
