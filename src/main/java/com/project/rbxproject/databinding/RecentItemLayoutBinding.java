/*
 * Binds a recent_item_layout row. bind looks up twelve child views under the root ConstraintLayout
 * in one constructor call, and getRoot returns that root. The fields cover the card and its inner
 * layout, the hertz text and its blur view, the type and name texts, and four session image slots,
 * so the list row code can fill them.
 */
package com.project.rbxproject.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;
import com.google.android.material.card.MaterialCardView;
import com.project.rbxproject.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Binding of recent_item_layout, a beat or session row of the recent activity list.
 */
public final class RecentItemLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView beatHzTextView;
    public final TextView beatTypeTextView;
    public final BlurView blurViewHz;
    public final ImageView cardImageView;
    public final TextView customBeatBrainwaveTypeTextView;
    public final TextView itemNameTextView;
    public final MaterialCardView parentCardview;
    public final ConstraintLayout parentCardviewRootConstraintLayout;
    public final ImageView sessionImage1;
    public final ImageView sessionImage2;
    public final ImageView sessionImage3;
    public final ImageView sessionImage4;

    /**
     * Parameter order matches field order; the four session images are numbered slots 1 to 4.
     */
    public RecentItemLayoutBinding(ConstraintLayout rootView, TextView beatHzTextView, TextView beatTypeTextView, BlurView blurViewHz,
            ImageView cardImageView, TextView customBeatBrainwaveTypeTextView, TextView itemNameTextView, MaterialCardView parentCardview,
            ConstraintLayout parentCardviewRootConstraintLayout, ImageView sessionImage1, ImageView sessionImage2, ImageView sessionImage3,
            ImageView sessionImage4) {
        this.rootView = rootView;
        this.beatHzTextView = beatHzTextView;
        this.beatTypeTextView = beatTypeTextView;
        this.blurViewHz = blurViewHz;
        this.cardImageView = cardImageView;
        this.customBeatBrainwaveTypeTextView = customBeatBrainwaveTypeTextView;
        this.itemNameTextView = itemNameTextView;
        this.parentCardview = parentCardview;
        this.parentCardviewRootConstraintLayout = parentCardviewRootConstraintLayout;
        this.sessionImage1 = sessionImage1;
        this.sessionImage2 = sessionImage2;
        this.sessionImage3 = sessionImage3;
        this.sessionImage4 = sessionImage4;
    }

    /**
     * The lookups are passed in the constructor's parameter order. Reordering either list alone
     * puts a view into the wrong field; for instance, the third result always lands in blurViewHz.
     */
    public static RecentItemLayoutBinding bind(View view) {
        // The cast requires the view handed in to be the row's root ConstraintLayout.
        return new RecentItemLayoutBinding((ConstraintLayout) view, c_2.x(R.id.beat_hz_text_view, view),
                c_2.x(R.id.beat_type_text_view, view), c_2.x(R.id.blur_view_hz, view), c_2.x(R.id.card_image_view, view),
                c_2.x(R.id.custom_beat_brainwave_type_text_view, view), c_2.x(R.id.item_name_text_view, view),
                c_2.x(R.id.parent_cardview, view), c_2.x(R.id.parent_cardview_root_constraint_layout, view),
                c_2.x(R.id.session_image_1, view), c_2.x(R.id.session_image_2, view), c_2.x(R.id.session_image_3, view),
                c_2.x(R.id.session_image_4, view));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
