/*
 * Finds the five views of the post-purchase screen by id once, in the private constructor, and
 * keeps them in final fields. inflate goes through bind, so an inflated screen and a view handed
 * straight to bind are bound the same way. An id missing from the view leaves its field null.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.project.rbxproject.R;

/**
 * Views of the screen shown after going premium: background, logo, title, subtitle and the
 * layout the confetti falls in.
 */
public final class OnBecomePremiumBinding implements ViewBinding {
    public final View root;
    public final ImageView backgroundImageView;
    public final ImageView logoImageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RelativeLayout confettiHolder;

    private OnBecomePremiumBinding(View root) {
        this.root = root;
        this.backgroundImageView = root.findViewById(R.id.background_image_view);
        this.logoImageView = root.findViewById(R.id.logo_image_view);
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.confettiHolder = root.findViewById(R.id.confetti_holder);
    }

    public static OnBecomePremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so a non-null parent only supplies layout
        // parameters, then adds the view itself when asked. Attaching needs a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_on_become_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnBecomePremiumBinding bind(View root) {
        return new OnBecomePremiumBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
