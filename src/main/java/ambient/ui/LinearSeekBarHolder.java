/*
 * Holds one grid-style ambient sound row whose root is a LinearLayout. The constructor wires the
 * volume SeekBar once per holder, with a touch listener and a progress listener that receives the
 * AmbientAdapter and this holder.
 */
package ambient.ui;

import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.AmbientItemGridBinding;

import strings.StringDecoder;

public final class LinearSeekBarHolder
        extends RecyclerView.ViewHolder {
    public static final int STABILITY = 0;
    public final AmbientItemGridBinding binding;

    public LinearSeekBarHolder(AmbientAdapter ambientAdapter, AmbientItemGridBinding ambientItemGridBinding) {
        super((LinearLayout)ambientItemGridBinding.rootView);
        StringDecoder.decode(-8362214570386035807L);
        this.binding = ambientItemGridBinding;
        // The cast requires volumeSeekBar to be a SeekBar in the grid layout; any other view type
        // throws ClassCastException during holder creation.
        SeekBar seekBar = (SeekBar)ambientItemGridBinding.volumeSeekBar;
        seekBar.setOnTouchListener(new TouchInterceptListener(2));
        seekBar.setOnSeekBarChangeListener(new AmbientSeekListener(ambientAdapter, this, 3));
    }
}
