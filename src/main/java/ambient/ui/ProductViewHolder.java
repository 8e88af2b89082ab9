/*
 * Holds view references for one product card. The constructor only passes the view to the base
 * class, so all nine public fields stay null until they are assigned from outside, and each must
 * be set before it is used.
 */
package ambient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import eightbitlab.com.blurview.BlurView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public CardView cardContainer;
    public BlurView bottomBlurView;
    public MaterialCardView cardView;
    public TextView durationView;
    public ImageView iconView;
    public TextView priceView;
    public TextView subtitleView;
    public TextView titleView;
    public BlurView topBlurView;

    public ProductViewHolder(View view) {
        super(view);
    }
}
