/*
 * Holds one chip row for a MultiTypeAdapter of type 0, keeping the binding plus the owning
 * adapter, whose viewType and context onBindViewHolder reads for the chip colours.
 */
package ambient.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.MusicChipItemBinding;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final MusicChipItemBinding binding;

    public CardHolder(MultiTypeAdapter multiTypeAdapter, MusicChipItemBinding musicChipItemBinding) {
        super(musicChipItemBinding.rootLayout);
        this.adapter = multiTypeAdapter;
        this.binding = musicChipItemBinding;
    }
}
