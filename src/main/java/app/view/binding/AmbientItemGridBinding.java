/*
 * Holds the views of six different layouts in one binding type, reusing the same five view fields
 * for each. Each constructor stamps a variant number from 0 to 5 and fills those fields with
 * whatever views its layout supplies, so a field's real type depends on the variant. The two
 * inflate methods build variant 0 from ambient_item_grid_view and variant 4 from
 * fragment_get_started. getRoot() picks the cast for the root from the variant, and typed getters
 * such as getBlurView() only hold for the variant whose field carries that type.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.c_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.project.rbxproject.R;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;

public final class AmbientItemGridBinding implements ViewBinding {

    // Which of the six layouts this binding was built from; decides the root in getRoot().
    public final int variant;

    /**
     * Root of whichever layout was bound: a LinearLayout in variant 0, a FrameLayout in variant 3
     * and a ConstraintLayout in the other four.
     */
    public final ViewGroup rootView;
    /**
     * Typed as View because its content varies: a SeekBar in variant 0, a TextView in 2, an
     * AppCompatEditText in 3, a BlurView in 4 and a MaterialButton in 5.
     */
    public final View volumeSeekBar;
    public final TextView titleText;
    public final View checkboxImage;
    public final View lockedIcon;

    public final View checkboxView;

    /**
     * Variant 0, the grid item: its SeekBar, checkbox image, checkbox card, lock image and title,
     * each in the field its role suggests.
     */
    public AmbientItemGridBinding(LinearLayout linearLayout, SeekBar checkboxUpClickListener, ImageView ambItemImage, MaterialCardView ambVolumeLayout, ImageView lockedAmbItem, TextView allAmbBtn) {
        this.variant = 0;
        this.rootView = linearLayout;
        this.volumeSeekBar = checkboxUpClickListener;
        this.checkboxImage = ambItemImage;
        this.checkboxView = ambVolumeLayout;
        this.lockedIcon = lockedAmbItem;
        this.titleText = allAmbBtn;

    }

    /**
     * Variant 1, where the RecyclerView lands in lockedIcon and the second MaterialButton in
     * checkboxView.
     */
    public AmbientItemGridBinding(ConstraintLayout constraintLayout, View layoutind, MaterialButton cardView, RecyclerView durationText, MaterialButton quickTime, TextView remainingText) {
        this.variant = 1;
        this.rootView = constraintLayout;
        this.volumeSeekBar = layoutind;
        this.checkboxImage = cardView;
        this.lockedIcon = durationText;
        this.checkboxView = quickTime;
        this.titleText = remainingText;

    }

    public AmbientItemGridBinding(ConstraintLayout constraintLayout, TextView playButton, TextView volumeManagerText, TextView volumeRecycler, MaterialButton volumeBtn, ImageView icon) {
        this.variant = 2;
        this.rootView = constraintLayout;
        this.titleText = playButton;
        this.volumeSeekBar = volumeManagerText;
        this.lockedIcon = volumeRecycler;
        this.checkboxView = volumeBtn;
        this.checkboxImage = icon;
    }

    /**
     * Variant 3 with a FrameLayout root; the edit text goes to volumeSeekBar and the Button to
     * lockedIcon.
     */
    public AmbientItemGridBinding(FrameLayout frameLayout, AppCompatEditText playerSeekBar, TextView searchQueryView, ImageView searchIconView, Button searchClearView, TextView searchHintView) {
        this.variant = 3;
        this.rootView = frameLayout;
        this.volumeSeekBar = playerSeekBar;
        this.titleText = searchQueryView;
        this.checkboxImage = searchIconView;
        this.lockedIcon = searchClearView;
        this.checkboxView = searchHintView;
    }

    public AmbientItemGridBinding(ConstraintLayout constraintLayout, BlurView categorySearchBar, MaterialButton callbackBtn, MaterialCardView playerFrameLayout, TextView critemSearchView, View songDurationText) {
        this.variant = 4;
        this.rootView = constraintLayout;
        this.volumeSeekBar = categorySearchBar;
        this.checkboxImage = callbackBtn;
        this.checkboxView = playerFrameLayout;
        this.titleText = critemSearchView;
        this.lockedIcon = songDurationText;
    }

    /**
     * Variant 5: the TabLayout ends up in checkboxImage and the ViewPager2 in checkboxView, so
     * both must be cast back before use.
     */
    public AmbientItemGridBinding(ConstraintLayout constraintLayout, MaterialButton playerFrameLayout, TabLayout slideUpBottomSheet, TextView appName, TextView unlockPremiumText, ViewPager2 quickTime) {
        this.variant = 5;
        this.rootView = constraintLayout;
        this.volumeSeekBar = playerFrameLayout;
        this.checkboxImage = slideUpBottomSheet;
        this.titleText = appName;
        this.lockedIcon = unlockPremiumText;
        this.checkboxView = quickTime;
    }

    public static AmbientItemGridBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the parent only supplies layout params and nothing
        // here adds the view to it.
        View cover = layoutInflater.inflate(R.layout.ambient_item_grid_view, viewGroup, false);
        // i holds the id being looked up, so when a lookup comes back null the exception below
        // names that exact view; for example, if ambient_volume is found but checkbox is not, the
        // message carries the checkbox resource name.
        int i = R.id.ambient_volume;
        SeekBar checkboxUpClickListener = (SeekBar) c_2.x(R.id.ambient_volume, cover);
        if (checkboxUpClickListener != null) {
            i = R.id.checkbox;
            ImageView ambItemImage = (ImageView) c_2.x(R.id.checkbox, cover);
            if (ambItemImage != null) {
                i = R.id.checkbox_view;
                MaterialCardView ambVolumeLayout = (MaterialCardView) c_2.x(R.id.checkbox_view, cover);
                if (ambVolumeLayout != null) {
                    i = R.id.locked_amb_item;
                    ImageView lockedAmbItem = (ImageView) c_2.x(R.id.locked_amb_item, cover);
                    if (lockedAmbItem != null) {
                        i = R.id.title;
                        TextView allAmbBtn = (TextView) c_2.x(R.id.title, cover);
                        if (allAmbBtn != null) {
                            // All five views were found; the root is cast to LinearLayout, so
                            // ambient_item_grid_view must have one at its top.
                            return new AmbientItemGridBinding((LinearLayout) cover, checkboxUpClickListener, ambItemImage, ambVolumeLayout, lockedAmbItem, allAmbBtn);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(cover.getResources().getResourceName(i)));
    }

    /** GetStartedFragment's layout (variant 4): the blur view, the get-started button, its card, title and image. */
    public static AmbientItemGridBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attach) {
        View view = layoutInflater.inflate(R.layout.fragment_get_started, viewGroup, false);
        // The view was inflated detached, so attaching is done by hand here; with attach true the
        // parent must be non-null.
        if (attach) {
            viewGroup.addView(view);
        }
        // These findViewById results are not null-checked, so a missing id leaves that field null
        // instead of throwing as the two-argument inflate does.
        return new AmbientItemGridBinding((ConstraintLayout) view, (BlurView) view.findViewById(R.id.blur_view), (MaterialButton) view.findViewById(R.id.get_started_button),
                (MaterialCardView) view.findViewById(R.id.get_started_card), (TextView) view.findViewById(R.id.get_started_title), view.findViewById(R.id.get_started_image));
    }

    /** The blur view of variant 4. */
    public final BlurView getBlurView() {
        // Valid only for variant 4; in variant 0 this field holds a SeekBar and in variant 5 a
        // MaterialButton, and the cast then throws ClassCastException.
        return (BlurView) this.volumeSeekBar;
    }

    public final ConstraintLayout getConstraintRoot() {
        // Every branch performs the same cast, so this is only usable for variants 1, 2, 4 and 5,
        // whose roots are ConstraintLayouts; for variants 0 and 3 the default branch would throw
        // ClassCastException.
        switch (this.variant) {
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 4:
                return (ConstraintLayout) this.rootView;
            case 5:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    @Override
    public final View getRoot() {
        // Each variant returns its root under the class it was built with: variant 0 as
        // LinearLayout, 3 as FrameLayout, and the ConstraintLayout variants through
        // getConstraintRoot(). The constructors only ever set 0 to 5, so default serves variant 5.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            case 1:
                return this.getConstraintRoot();
            case 2:
                return this.getConstraintRoot();
            case 3:
                return (FrameLayout) this.rootView;
            case 4:
                return this.getConstraintRoot();
            default:
                return this.getConstraintRoot();
        }
    }
}
