/*
 * Pairs a MusicChipItemBinding with the MultiTypeAdapter that created it, passing the binding's
 * root to the base holder as the item view; the static viewType is always 0.
 */
package ambient.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.MusicChipItemBinding;

public final class PageHolder extends RecyclerView.ViewHolder {
    public static final int viewType;

    public final MultiTypeAdapter owner;

    public final MusicChipItemBinding binding;

    public PageHolder(MultiTypeAdapter adapter, MusicChipItemBinding binding) {
        super(binding.rootLayout);
        this.owner = adapter;
        this.binding = binding;
    }

    static {
        viewType = 0;
    }
}
