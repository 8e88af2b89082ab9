/*
 * Holds title, subtitle and icon views for a row, none of them assigned by the constructor, and
 * exposes a constant viewType of 0.
 */
package ambient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public TextView title;
    public TextView subtitle;
    public ImageView icon;

    static {
        viewType = 0;
    }

    public TitleViewHolder(View itemView) {
        super(itemView);
    }
}
