/*
 * Holds one section of a grouped list: a title view and a nested RecyclerView for the section's
 * items. Both are looked up once in the constructor.
 */
package ambient.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.Intrinsics;

import com.project.rbxproject.R;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final RecyclerView itemsView;

    public SectionViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.titleTextView);
        // Null-checked so that a layout without these ids fails at construction.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.itemsRecyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.itemsView = (RecyclerView) findViewById2;
    }
}
