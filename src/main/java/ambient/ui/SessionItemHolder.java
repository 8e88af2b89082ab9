/*
 * Looks up the six views of one recommended-session row once, when the holder is built, so binding
 * code reads them from fields instead of searching the view tree on each bind.
 */
package ambient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.rbxproject.R;

import eightbitlab.com.blurview.BlurView;

/** Row of session_creation_item_list_view: one recommended session item. */
public final class SessionItemHolder extends RecyclerView.ViewHolder {
    public final View holderCardView;
    public final TextView itemNameTextView;
    public final TextView itemFreqTextView;
    public final ImageView musicImageView;
    public final TextView generatedPerLabel;
    public final BlurView blurView;

    public SessionItemHolder(View view) {
        super(view);
        // Each lookup yields null if the inflated layout lacks that id, and a view of a different
        // type fails with a ClassCastException on assignment.
        this.holderCardView = view.findViewById(R.id.holder_card_view);
        this.itemNameTextView = view.findViewById(R.id.item_name_text_view);
        this.itemFreqTextView = view.findViewById(R.id.item_freq_text_view);
        this.musicImageView = view.findViewById(R.id.music_image_view);
        this.generatedPerLabel = view.findViewById(R.id.generated_per_label);
        this.blurView = view.findViewById(R.id.blur_view);
    }
}
