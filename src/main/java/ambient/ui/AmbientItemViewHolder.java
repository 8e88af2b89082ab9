/*
 * Holds one row of the sound-mix list. The constructor finds the checkbox icon, label, volume bar,
 * volume label and remove button inside the row view, casts each one to its widget type and keeps
 * it in a final field for the owning SoundMixAdapter to bind. Construction also attaches a mode-2
 * AmbientSeekListener to the volume bar, so dragging it reaches the bottom sheet through the
 * adapter.
 */
package ambient.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.Intrinsics;

import com.project.rbxproject.R;

import app.strings.StringTable;

public final class AmbientItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView checkboxView;
    public final SeekBar volumeSeekBar;
    public final TextView textView;
    public final TextView volumeTextView;
    public final ImageButton removeButton;
    /**
     * The adapter that created this row, kept so that listeners built for the holder can reach the
     * adapter's callbacks.
     */
    public final SoundMixAdapter owner;

    public AmbientItemViewHolder(SoundMixAdapter soundMixAdapter, View view) {
        super(view);
        this.owner = soundMixAdapter;
        View findViewById = view.findViewById(R.id.checkbox);
        // Each lookup is null-checked before the cast, so a layout missing one of these ids fails
        // when the holder is built rather than on first use.
        Intrinsics.checkNotNullExpressionValue(findViewById, StringTable.viewExpression);
        this.checkboxView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, StringTable.viewExpression);
        this.textView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.ambient_item_seekbar);
        Intrinsics.checkNotNullExpressionValue(findViewById3, StringTable.viewExpression);
        this.volumeSeekBar = (SeekBar) findViewById3;
        View findViewById4 = view.findViewById(R.id.volume_tv);
        Intrinsics.checkNotNullExpressionValue(findViewById4, StringTable.viewExpression);
        this.volumeTextView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.ambient_item_x_button);
        Intrinsics.checkNotNullExpressionValue(findViewById5, StringTable.viewExpression);
        this.removeButton = (ImageButton) findViewById5;
        // Mode 2 selects the SoundMixAdapter branch of the listener, which casts the adapter and
        // this holder back to these concrete types.
        this.volumeSeekBar.setOnSeekBarChangeListener(new AmbientSeekListener(soundMixAdapter, this, 2));
    }
}
