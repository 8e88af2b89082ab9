package ambient.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of settings_view_holder_layout; the adapter fills in the views it looks up. */
public final class SettingsHolder extends RecyclerView.ViewHolder {
    public TextView titleTextView;
    public TextView subHead;

    public SettingsHolder(View view) {
        super(view);
    }
}
