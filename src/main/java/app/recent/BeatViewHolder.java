/*
 * Makes a recycler row holder from a view binding, using the binding's root as the row view and
 * keeping the binding.
 */
package app.recent;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.viewbinding.ViewBinding;

public final class BeatViewHolder extends ViewHolder {
    public final ViewBinding binding;

    public BeatViewHolder(ViewBinding adapterHolder) {
        super(adapterHolder.getRoot());
        this.binding = adapterHolder;
    }
}
