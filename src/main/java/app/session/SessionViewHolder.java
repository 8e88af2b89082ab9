/*
 * Holds one session card's bindings and reports taps on the whole card with the holder's adapter
 * position, read at the time of the tap.
 */
package app.session;

import app.session.SessionCustomAdapter.OnItemClickListener;

import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.SessionItemBinding;

public final class SessionViewHolder extends RecyclerView.ViewHolder {
    public final SessionItemBinding binding;

    public SessionViewHolder(SessionItemBinding binding, OnItemClickListener onItemClickListener) {
        super(binding.root);
        this.binding = binding;
        // With a null listener, taps do nothing.
        this.itemView.setOnClickListener(v -> { if (onItemClickListener != null) onItemClickListener.onItemClick(v, getAbsoluteAdapterPosition()); });
    }
}
