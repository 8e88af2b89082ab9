/*
 * Grid-row holder for AmbientItemAdapter and the mode-0 counterpart of CardViewHolder. It keeps
 * the binding and gives the volume bar a mode-0 TouchInterceptListener and AmbientSeekListener.
 */
package ambient.ui;

import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.AmbientItemGridBinding;

import strings.StringDecoder;

public final class SeekRowViewHolder extends RecyclerView.ViewHolder {
    public final AmbientItemGridBinding binding;

    public SeekRowViewHolder(AmbientItemAdapter ambientItemAdapter, AmbientItemGridBinding ambientItemGridBinding) {
        super((LinearLayout) ambientItemGridBinding.rootView);
        StringDecoder.decode(-8362214398587343967L);
        this.binding = ambientItemGridBinding;
        // In mode 0 the listener writes no text back, so drags on this bar leave the binding's
        // labels unchanged.
        SeekBar seekBar = (SeekBar) ambientItemGridBinding.volumeSeekBar;
        seekBar.setOnTouchListener(new TouchInterceptListener(0));
        seekBar.setOnSeekBarChangeListener(new AmbientSeekListener(ambientItemAdapter, this, 0));
    }
}
