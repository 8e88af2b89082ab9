package ambient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of MultiTypeAdapter's recently-added list; the fields stay null until the adapter assigns
 * them.
 */
public final class RecentlyAddedHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView image;
    public CardView card;

    public RecentlyAddedHolder(View itemView) {
        super(itemView);
    }
}
