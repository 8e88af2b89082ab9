/*
 * Holds the views of one custom beat card. They are looked up once by id when the holder is built,
 * so binding never searches the layout again. Card taps are forwarded to a SelectionHolder as
 * adapter positions.
 */
package app.beats;

import ambient.SelectionHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.rbxproject.R;

import eightbitlab.com.blurview.BlurView;

public final class BeatViewHolder extends RecyclerView.ViewHolder
{
    public static final int ITEM_TYPE_BEAT = 0;

    public final TextView titleView;
    public final TextView descriptionView;
    public final BlurView blurView;
    public final TextView hzView;
    public final ImageView menuView;
    public final ImageView backgroundView;
    public final RelativeLayout cardLayout;

    public BeatViewHolder(final View itemView, final SelectionHolder clickListener) {
        super(itemView);
        // findViewById returns null when the layout lacks an id, and the adapter would then fail
        // when it binds that view.
        this.titleView = itemView.findViewById(R.id.room_page_textViewTitle);
        this.descriptionView = itemView.findViewById(R.id.room_page_textViewDiscription);
        this.hzView = itemView.findViewById(R.id.total_hz_beat);
        this.menuView = itemView.findViewById(R.id.dots);
        this.backgroundView = itemView.findViewById(R.id.custom_beat_background_image);
        this.blurView = itemView.findViewById(R.id.blur_view_img);
        this.cardLayout = itemView.findViewById(R.id.room_cardview);

        // The position is read at tap time, so it reflects any moves since binding. It can be
        // RecyclerView.NO_POSITION while the item is being removed. A null listener makes taps do
        // nothing.
        itemView.setOnClickListener(v -> { if (clickListener != null) clickListener.onItemClick(getAbsoluteAdapterPosition()); });
    }
}
