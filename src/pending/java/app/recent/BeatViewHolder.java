package app.recent;

import androidx.recyclerview.widget.v1_2;

import databinding.AdapterHolder;

/**
 * Keeps the binding; the binding's root view is passed up as the holder's item view.
 */
public final class BeatViewHolder extends v1_2 {
    public final AdapterHolder binding;

    public BeatViewHolder(AdapterHolder adapterHolder) {
        super(adapterHolder.getRoot());
        this.binding = adapterHolder;
    }
}
