/*
 * Holds one card-style ambient sound row with a SeekBar. The constructor wires the bar once per
 * holder: a touch listener plus a progress listener that receives the AmbientAdapter and this
 * holder.
 */
package ambient.ui;

import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.MusicItemBinding;

import com.google.android.material.card.MaterialCardView;

import strings.StringDecoder;

public final class CardSeekBarHolder
        extends RecyclerView.ViewHolder {
    public static final int STABILITY = 0;
    public final MusicItemBinding binding;

    public CardSeekBarHolder(AmbientAdapter ambientAdapter, MusicItemBinding musicItemBinding) {
        super((MaterialCardView)musicItemBinding.root);
        StringDecoder.decode(-8362214707824989279L);
        this.binding = musicItemBinding;
        // The binding's answerLayout1 is cast to SeekBar, so the card layout must put a SeekBar
        // there or this constructor throws ClassCastException.
        SeekBar seekBar = (SeekBar)musicItemBinding.answerLayout1;
        // This card layout passes 3 and 4 to the touch and seek listeners, where the grid holder
        // passes 2 and 3.
        seekBar.setOnTouchListener(new TouchInterceptListener(3));
        seekBar.setOnSeekBarChangeListener(new AmbientSeekListener(ambientAdapter, this, 4));
    }
}
