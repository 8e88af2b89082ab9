/*
 * Draws a drawable as a horizontal strip of repeated tiles that slides left by one pixel each
 * frame, with no end. updateDrawBounds sizes one tile to cover the view while keeping the
 * drawable's aspect ratio, and setDrawable and onSizeChanged both rerun it. onDraw copies that
 * tile rectangle across the width, advances scrollOffset and calls invalidate, so drawing repeats
 * for as long as a drawable is set.
 */
package com.project.rbxproject.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public final class InfiniteScrollingView extends View {
    public Drawable drawable;
    /**
     * How far the tiles are shifted left, in pixels; the wrap in onDraw keeps it below one tile
     * width.
     */
    public int scrollOffset;
    public final int scrollSpeed;
    /**
     * The rectangle of one tile at zero offset; when centered, it may start at negative
     * coordinates.
     */
    public final Rect sourceBounds;
    /**
     * A scratch rectangle reused for each tile drawn.
     */
    public final Rect tileBounds;

    public InfiniteScrollingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.scrollSpeed = 1;
        this.sourceBounds = new Rect();
        this.tileBounds = new Rect();
    }

    // Scales the drawable to cover the whole view, keeping its aspect ratio and centering it.
    public final void updateDrawBounds() {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            int width = getWidth();
            int height = getHeight();
            // A view that has not been measured yet keeps its previous bounds; onSizeChanged calls
            // back once the view has a size.
            if (width > 0 && height > 0) {
                float aspectRatio = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                float viewWidth = width;
                float viewHeight = height;
                // When the drawable is proportionally wider than the view, the tile matches the
                // view's height and crops the sides. For a 2000x1000 drawable in a 1080x1920 view,
                // the ratio 2.0 exceeds 0.5625, so the tile is 3840 wide with an inset of 1380,
                // giving bounds from -1380 to 2460.
                if (aspectRatio > viewWidth / viewHeight) {
                    int scaledWidth = (int) (viewHeight * aspectRatio);
                    int inset = (scaledWidth - width) / 2;
                    this.sourceBounds.set(-inset, 0, scaledWidth - inset, height);
                } else {
                    // Otherwise the tile matches the view's width and crops the top and bottom
                    // equally.
                    int scaledHeight = (int) (viewWidth / aspectRatio);
                    int inset = (scaledHeight - height) / 2;
                    this.sourceBounds.set(0, -inset, width, scaledHeight - inset);
                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            Rect rect = this.sourceBounds;
            int width = rect.width();
            // The number of tiles needed to span the view; the extra one drawn in the loop fills
            // the gap that opens on the right as the tiles shift left. In the example, 1080/3840
            // rounds up to 1, so two tiles are drawn.
            int tileCount = (int) ((float) Math.ceil((float) getWidth() / width));
            for (int i = 0; i < tileCount + 1; i++) {
                this.tileBounds.set(rect);
                this.tileBounds.offset((i * width) - this.scrollOffset, 0);
                drawable.setBounds(this.tileBounds);
                drawable.draw(canvas);
            }
            int nextOffset = this.scrollOffset + this.scrollSpeed;
            this.scrollOffset = nextOffset;
            // Wrapping by one tile width looks seamless, because tile i at offset width lands
            // exactly where tile i-1 sits at offset 0.
            if (nextOffset >= width) {
                this.scrollOffset = nextOffset - width;
            }
            // Schedules the next frame, which keeps the animation running.
            invalidate();
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        updateDrawBounds();
    }

    /**
     * scrollOffset is not reset, so after a drawable swap the scrolling continues from the current
     * offset.
     */
    public final void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        updateDrawBounds();
        invalidate();
    }
}
