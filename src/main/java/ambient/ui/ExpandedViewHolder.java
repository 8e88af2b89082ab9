/*
 * Holds view references for an expanded row: a container CardView, two BlurView layers, a
 * MaterialCardView, an icon, title, subtitle, counter and a controls layout. The constructor only
 * passes itemView to the base holder and assigns none of these fields, so they stay null until set
 * from outside; viewType is a constant 0.
 */
package ambient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import eightbitlab.com.blurview.BlurView;

public final class ExpandedViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;

    public CardView container;
    public BlurView blurBackground;
    public BlurView blurOverlay;
    public MaterialCardView card;
    public ImageView icon;
    public TextView title;
    public TextView subtitle;
    public TextView counter;
    public RelativeLayout controls;

    static {
        viewType = 0;
    }

    public ExpandedViewHolder(View itemView) {
        super(itemView);
    }

}
