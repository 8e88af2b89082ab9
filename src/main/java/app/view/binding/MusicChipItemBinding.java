/*
 * Binds the music chip item layout: inflate() inflates music_chip_item detached, requires its card
 * and text views and wraps them with the ConstraintLayout root. A missing view throws
 * NullPointerException naming its id.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.google.android.material.card.MaterialCardView;
import com.project.rbxproject.R;

import androidx.viewbinding.ViewBinding;

public final class MusicChipItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final TextView titleText;

    public MusicChipItemBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, TextView textView) {
        this.rootLayout = constraintLayout;
        this.cardView = materialCardView;
        this.titleText = textView;
    }

    public static MusicChipItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.music_chip_item, viewGroup, false);
        // i tracks the id under lookup, so the exception reports the first view that came back
        // null, checking material_cardview before textview.
        int i = R.id.material_cardview;
        MaterialCardView materialCardView = (MaterialCardView) c_2.x(R.id.material_cardview, view);
        if (materialCardView != null) {
            i = R.id.textview;
            TextView textView = (TextView) c_2.x(R.id.textview, view);
            if (textView != null) {
                // The root is cast to ConstraintLayout, so the layout's top view must be one.
                return new MusicChipItemBinding((ConstraintLayout) view, materialCardView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
