/*
 * Plain holder whose title and subtitle fields start null and are assigned elsewhere. The
 * constructor only hands the view to RecyclerView.
 */
package ambient.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public TextView subtitleView;
    public TextView titleView;

    public TextViewHolder(View view) {
        super(view);
    }
}
