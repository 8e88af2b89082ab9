/*
 * Holds the views of one of three item layouts behind shared fields, and layoutKind records which
 * constructor filled them. Each constructor maps its own view types onto blueCheck, lockIcon,
 * extraView, title, root and rootLayout. getRoot casts root back according to layoutKind. Only the
 * kind 0 card has a factory here: inflate builds it from fade_out_sound_layout after checking
 * three required children.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.project.rbxproject.R;

import androidx.viewbinding.ViewBinding;

public final class FadeOutSoundItemBinding implements ViewBinding {

    // Which of the three layouts this binding wraps; decides how the root view is cast.
    public final int layoutKind;

    public final View blueCheck;

    public final View lockIcon;

    public final ViewGroup root;

    public final View extraView;

    public final TextView title;

    /** The layout's root, under the name the sound card holder (FadeOutSoundCardHolder) reads. */
    public final View rootLayout;

    /**
     * Kind 0, the card layout: the card becomes both root and rootLayout, the two ImageViews fill
     * blueCheck and lockIcon, and the trailing TextView becomes title.
     */
    public FadeOutSoundItemBinding(MaterialCardView rootView,
            ImageView blueCheck,
            ImageView lockIcon,
            MaterialCardView pausedText,
            TextView progressCircular) {
        this.layoutKind = 0;
        this.rootLayout = (View) rootView;
        this.root = (ViewGroup) rootView;
        this.blueCheck = (View) blueCheck;
        this.lockIcon = (View) lockIcon;
        this.extraView = (View) pausedText;
        this.title = progressCircular;
    }

    /**
     * Kind 1, a scrolling layout: the first TextView becomes title and the second extraView.
     */
    public FadeOutSoundItemBinding(NestedScrollView rootView,
            TextView progressCircular,
            TextView pausedText,
            TextView blueCheck,
            TextView lockIcon) {
        this.layoutKind = 1;
        this.rootLayout = (View) rootView;
        this.root = (ViewGroup) rootView;
        this.blueCheck = blueCheck;
        this.lockIcon = lockIcon;
        this.extraView = pausedText;
        this.title = progressCircular;
    }

    /**
     * Kind 2: the first button becomes extraView and the second blueCheck, while the two TextViews
     * become title and lockIcon.
     */
    public FadeOutSoundItemBinding(ConstraintLayout rootView,
            MaterialButton extraLarge,
            TextView headlineSmall,
            MaterialButton blueCheck,
            TextView lockIcon) {
        this.layoutKind = 2;
        this.rootLayout = (View) rootView;
        this.root = (ViewGroup) rootView;
        this.extraView = (View) extraLarge;
        this.title = headlineSmall;
        this.blueCheck = (View) blueCheck;
        this.lockIcon = (View) lockIcon;
    }

    @Override
    public final View getRoot() {
        // Each cast returns the same object as root and fails only if root's type does not match
        // the kind.
        switch (this.layoutKind) {
            case 0:
                return (MaterialCardView) this.root;
            case 1:
                return (NestedScrollView) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    public static FadeOutSoundItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated detached, so the caller decides where it goes; parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.fade_out_sound_layout, parent, false);
        int id = R.id.blue_check;
        ImageView blueCheck = (ImageView) com.bumptech.glide.c_2.x(R.id.blue_check, root);
        if (blueCheck != null) {
            id = R.id.lock_icon;
            ImageView lockIcon = (ImageView) com.bumptech.glide.c_2.x(R.id.lock_icon, root);
            if (lockIcon != null) {
                MaterialCardView materialCardView = (MaterialCardView) root;
                id = R.id.title;
                TextView pausedText = (TextView) com.bumptech.glide.c_2.x(R.id.title, root);
                if (pausedText != null) {
                    // The card is passed twice, so for this layout extraView holds the root card
                    // itself.
                    return new FadeOutSoundItemBinding(materialCardView, blueCheck, lockIcon, materialCardView, pausedText);
                }
            }
        }
        // id still names whichever of blue_check, lock_icon or title failed first, and that name
        // goes into the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
