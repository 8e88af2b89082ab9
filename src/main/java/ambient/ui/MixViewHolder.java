package ambient.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.RemoteMixCardviewBinding;

/**
 * Row of MixListAdapter's mix mode: one remote mix card.
 */
public final class MixViewHolder extends RecyclerView.ViewHolder {
    public final RemoteMixCardviewBinding binding;

    public MixViewHolder(RemoteMixCardviewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
