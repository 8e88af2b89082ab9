/*
 * Holds a label and an icon for a simple row; the constructor leaves both null for outside
 * assignment, and viewType is the constant 0.
 */
package ambient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType;
    public TextView label;
    public ImageView icon;

    static {
        viewType = 0;
    }

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
