/*
 * A plain view holder: its public icon and label fields are not set by the constructor, and
 * DEFAULT_TYPE is the constant 0.
 */
package ambient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

 public final class ItemHolder extends ViewHolder {
    public static final int DEFAULT_TYPE;
     public ImageView icon;
     public TextView label;

    public ItemHolder(final View view) {
        super(
                view
        );
    }


    static {
        DEFAULT_TYPE = 0;
    }

}
