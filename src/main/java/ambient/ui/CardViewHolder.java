/*
 * Holds a card-style music item for AmbientItemAdapter and keeps its binding. The constructor
 * gives the seek bar a mode-1 TouchInterceptListener and a mode-1 AmbientSeekListener, so drags
 * set the sound's volume and update the card's text.
 */
package ambient.ui;

import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.MusicItemBinding;

import strings.StringDecoder;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final MusicItemBinding binding;

    public CardViewHolder(AmbientItemAdapter ambientItemAdapter, MusicItemBinding musicItemBinding) {
        super((MaterialCardView) musicItemBinding.root);
        StringDecoder.decode(-8362214432947082335L);
        this.binding = musicItemBinding;
        // answerLayout1 acts as the volume bar. The listener writes the value into questionText1
        // of this same binding.
        SeekBar seekBar = (SeekBar) musicItemBinding.answerLayout1;
        seekBar.setOnTouchListener(new TouchInterceptListener(1));
        seekBar.setOnSeekBarChangeListener(new AmbientSeekListener(ambientItemAdapter, this, 1));
    }
}
