/*
 * Looks up seven views of one item row once, when the holder is created, and keeps them in final
 * fields so binding code can set them directly. Every lookup is null-checked, so a layout missing
 * any of these ids makes construction throw instead of failing later during binding.
 */
package ambient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.project.rbxproject.R;

import eightbitlab.com.blurview.BlurView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final BlurView blurView;
    public final TextView beatHzView;
    public final ImageView imageView;
    public final ImageView plusIconView;
    public final TextView nameView;
    public final TextView customBeatView;

    /**
     * Each cast assumes the layout declares that id with the matching widget type; otherwise
     * construction throws ClassCastException.
     */
    public ItemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.item_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.item_image);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.imageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.item_beat_hz);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.beatHzView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.custom_beat_textview);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.customBeatView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.plus_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.plusIconView = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.blur_view_img);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.blurView = (BlurView) findViewById6;
        View findViewById7 = view.findViewById(R.id.item_image_card);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.cardView = (CardView) findViewById7;
        // The constraint root is looked up and null-checked, so the layout must contain it, but it
        // is kept only in a local variable.
        View findViewById8 = view.findViewById(R.id.constraint);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById8;
    }
}
