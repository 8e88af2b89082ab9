package ambient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of ob_recommended_item_layout; the adapter fills in the views it looks up. */
public final class RecommendedHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView description;
    public ImageView imageView;

    public RecommendedHolder(View view) {
        super(view);
    }
}
