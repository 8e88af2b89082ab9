package app.mix;

import app.ambient.MixItemHolder;
import app.view.binding.ProBannerBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;


public final class MixViewHolder extends ViewHolder {
    public static final int viewType = 0;
    public final ProBannerBinding binding;

    public MixViewHolder(ProBannerBinding binding, MixItemHolder mixItemHolder) {
        super(binding.getConstraintLayout());
        this.binding = binding;
        // Set once when the holder is created; it is not replaced when the holder is bound to
        // another row.
        this.itemView.setOnClickListener(view -> { if (mixItemHolder != null) mixItemHolder.onItemClicked(getAbsoluteAdapterPosition()); });
    }
}
