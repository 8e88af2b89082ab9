package app.session;

import app.ambient.OnItemClickListener;

import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.SessionItemBinding;

public final class SessionViewHolder extends RecyclerView.ViewHolder {
    public final SessionItemBinding binding;

    public SessionViewHolder(SessionItemBinding binding, OnItemClickListener onItemClickListener) {
        // The binding's root becomes the item view, so the click handler set below covers the
        // whole row.
        super(binding.root);
        this.binding = binding;
        this.itemView.setOnClickListener(new com.google.android.material.snackbar.a_2(19, onItemClickListener, this));
    }
}
