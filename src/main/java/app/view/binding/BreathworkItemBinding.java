/*
 * Holds the views of one breathing-pattern card in final fields so code can reach each of them by
 * name. Nothing here inflates or looks up views. Whoever builds the card passes all twenty-one
 * views, already found, to the constructor, which stores each one in the field of the same name.
 * getRoot returns the outermost ConstraintLayout, the view that stands for the whole card.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of breathwork_view_pager_content_view, one breathing pattern card; button is the info
 * button.
 */
public final class BreathworkItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView breathworkCircle;
    public final ConstraintLayout breathworkImagesCardviewContainer;
    public final LinearLayout breathworkLayout3;
    public final LinearLayout breathworkLayout4;
    public final TextView breathworkTitleTextView;
    /**
     * imageViewN, imageNTextView and imageNDurationTextView belong together by their number N,
     * from 1 to 4. Work on one of the four slots therefore uses the three fields that share the
     * same N.
     */
    public final TextView image1DurationTextView;
    public final TextView image1TextView;
    public final TextView image2DurationTextView;
    public final TextView image2TextView;
    public final TextView image3DurationTextView;
    public final TextView image3TextView;
    public final TextView image4DurationTextView;
    public final TextView image4TextView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView button;
    public final ImageView playBreathworkButton;
    public final ConstraintLayout titleContainer;

    /**
     * Many arguments share a type: nine TextViews, seven ImageViews, three ConstraintLayouts and
     * two LinearLayouts. Swapping two arguments of one type still compiles but binds the wrong
     * view, so the call site must follow this parameter order exactly.
     */
    public BreathworkItemBinding(ConstraintLayout root, ImageView breathworkCircle, ConstraintLayout breathworkImagesCardviewContainer,
            LinearLayout breathworkLayout3, LinearLayout breathworkLayout4, TextView breathworkTitleTextView,
            TextView image1DurationTextView, TextView image1TextView, TextView image2DurationTextView, TextView image2TextView,
            TextView image3DurationTextView, TextView image3TextView, TextView image4DurationTextView, TextView image4TextView,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            ImageView button, ImageView playBreathworkButton, ConstraintLayout titleContainer) {
        this.root = root;
        this.breathworkCircle = breathworkCircle;
        this.breathworkImagesCardviewContainer = breathworkImagesCardviewContainer;
        this.breathworkLayout3 = breathworkLayout3;
        this.breathworkLayout4 = breathworkLayout4;
        this.breathworkTitleTextView = breathworkTitleTextView;
        this.image1DurationTextView = image1DurationTextView;
        this.image1TextView = image1TextView;
        this.image2DurationTextView = image2DurationTextView;
        this.image2TextView = image2TextView;
        this.image3DurationTextView = image3DurationTextView;
        this.image3TextView = image3TextView;
        this.image4DurationTextView = image4DurationTextView;
        this.image4TextView = image4TextView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.button = button;
        this.playBreathworkButton = playBreathworkButton;
        this.titleContainer = titleContainer;
    }

    /**
     * Returns the root that was passed in, with no lookup, so the card's root is whatever view the
     * builder supplied.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
