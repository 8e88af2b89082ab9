/*
 * Binds a mix_item row. bind looks up six child views one after another and keeps them in final
 * fields beside the root ConstraintLayout, which getRoot hands back. Lookup stops at the first
 * view that comes back null and throws with that view's resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of mix_item, a mix row of the recent activity list.
 */
public final class MixItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ambientImageView1;
    public final ImageView ambientImageView2;
    public final CircleImageView circleImageView;
    public final TextView itemNameTextView;
    public final ImageView mixBackgroundImage;
    public final MaterialCardView parentCardview;

    /**
     * Takes views already found and checks none of them; bind is the path that makes sure each one
     * exists.
     */
    public MixItemBinding(ConstraintLayout rootView, ImageView ambientImageView1, ImageView ambientImageView2, CircleImageView circleImageView,
            TextView itemNameTextView, ImageView mixBackgroundImage, MaterialCardView parentCardview) {
        this.rootView = rootView;
        this.ambientImageView1 = ambientImageView1;
        this.ambientImageView2 = ambientImageView2;
        this.circleImageView = circleImageView;
        this.itemNameTextView = itemNameTextView;
        this.mixBackgroundImage = mixBackgroundImage;
        this.parentCardview = parentCardview;
    }

    public static MixItemBinding bind(View view) {
        // id is reassigned before each lookup, so a failed check reports exactly the missing view.
        // For example, if circle_image_view is absent, the error names it, and the later lookups
        // never run.
        int id = R.id.ambient_image_view_1;
        ImageView ambientImageView1 = c_2.x(id, view);
        if (ambientImageView1 != null) {
            id = R.id.ambient_image_view_2;
            ImageView ambientImageView2 = c_2.x(id, view);
            if (ambientImageView2 != null) {
                id = R.id.circle_image_view;
                CircleImageView circleImageView = c_2.x(id, view);
                if (circleImageView != null) {
                    id = R.id.item_name_text_view;
                    TextView itemNameTextView = c_2.x(id, view);
                    if (itemNameTextView != null) {
                        id = R.id.mix_background_image;
                        ImageView mixBackgroundImage = c_2.x(id, view);
                        if (mixBackgroundImage != null) {
                            id = R.id.parent_cardview;
                            MaterialCardView parentCardview = c_2.x(id, view);
                            if (parentCardview != null) {
                                // The root itself is cast, so view must be the ConstraintLayout at
                                // the top of mix_item.
                                return new MixItemBinding((ConstraintLayout) view, ambientImageView1, ambientImageView2, circleImageView,
                                        itemNameTextView, mixBackgroundImage, parentCardview);
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed check. getResourceName turns the int id into its
        // package:type/name form, which makes the message readable.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
