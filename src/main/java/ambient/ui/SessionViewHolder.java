/*
 * Caches the title, total-time and delete-icon views of one session row so SessionAdapter can fill
 * them on each bind. Each lookup is null-checked, so a layout without any of these ids fails at
 * construction.
 */
package ambient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.rbxproject.R;

import kotlin.jvm.internal.Intrinsics;

public final class SessionViewHolder extends RecyclerView.ViewHolder {
    /**
     * SessionAdapter replaces this view's click listener on every bind with one carrying the
     * current item and this holder.
     */
    public final ImageView deleteButton;
    public final TextView timeView;
    public final TextView titleView;

    public SessionViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.session_line_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.total_time);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.timeView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.delete_line_item);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.deleteButton = (ImageView) findViewById3;
    }
}
