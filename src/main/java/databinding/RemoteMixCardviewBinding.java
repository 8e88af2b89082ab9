/*
 * Holds the views of one remote mix card as final fields set by the constructor. They run from the
 * root LinearLayout down to the card, its images, blur layers, lock icon, and title and
 * description texts; getRoot hands back the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

/**
 * Views of the remote mix card (remote_mix_cardview); MixListAdapter looks them up and builds it.
 */
public final class RemoteMixCardviewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ambientImageView1;
    public final ImageView ambientImageView2;
    public final ImageView blurOverlay;
    public final BlurView blurView;
    public final ImageView blurredImageView;
    public final CircleImageView circleImageView;
    public final MaterialCardView cardView;
    public final ImageView lockIcon;
    public final TextView description;
    public final TextView title;

    /**
     * Only stores what it is given, in argument order, with no lookups or null checks, so the
     * caller must pass each view in its matching slot.
     */
    public RemoteMixCardviewBinding(LinearLayout root, ImageView ambientImageView1, ImageView ambientImageView2, ImageView blurOverlay, BlurView blurView, ImageView blurredImageView, CircleImageView circleImageView, MaterialCardView cardView, ImageView lockIcon, TextView description, TextView title) {
        this.root = root;
        this.ambientImageView1 = ambientImageView1;
        this.ambientImageView2 = ambientImageView2;
        this.blurOverlay = blurOverlay;
        this.blurView = blurView;
        this.blurredImageView = blurredImageView;
        this.circleImageView = circleImageView;
        this.cardView = cardView;
        this.lockIcon = lockIcon;
        this.description = description;
        this.title = title;
    }

    /**
     * Returns the root typed as LinearLayout, so callers get that type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
