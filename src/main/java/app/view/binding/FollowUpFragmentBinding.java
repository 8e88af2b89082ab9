/*
 * Gathers the back, continue and skip buttons and the blur view of a follow-up screen, either
 * passed in or found by id in bind. The five-argument constructor fixes index at 0, and bind goes
 * through that constructor. Only the six-argument constructor can give index another value.
 */
package app.view.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Binding shared by the onboarding follow-up screens (stress, focus, meditation, pain relief,
 * sleep): back, continue and skip buttons and the blurred benefits card.
 */
public final class FollowUpFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final BlurView blurView;
    public final MaterialButton continueButton;
    public final Button skipButton;
    public final int index;

    public FollowUpFragmentBinding(ConstraintLayout root, ImageView backButton, BlurView blurView,
            MaterialButton continueButton, Button skipButton, int index) {
        this.root = root;
        this.backButton = backButton;
        this.blurView = blurView;
        this.continueButton = continueButton;
        this.skipButton = skipButton;
        this.index = index;
    }

    public FollowUpFragmentBinding(ConstraintLayout root, ImageView backButton, BlurView blurView,
            MaterialButton continueButton, Button skipButton) {
        this(root, backButton, blurView, continueButton, skipButton, 0);
    }

    public static FollowUpFragmentBinding bind(View view) {
        // The passed view is itself cast to ConstraintLayout, so it must be the screen's root, not
        // a parent. The other views are found beneath it, with the back button taken from
        // back_button_ob.
        return new FollowUpFragmentBinding((ConstraintLayout) view, view.findViewById(R.id.back_button_ob),
                view.findViewById(R.id.blur_view), view.findViewById(R.id.continue_button),
                view.findViewById(R.id.skip_button));
    }

    public ImageView getBackButtonOb() {
        return backButton;
    }

    /**
     * Returns the same view that bind was given, or the root passed to a constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
