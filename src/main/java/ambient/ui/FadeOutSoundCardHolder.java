/*
 * Wraps a FadeOutSoundItemBinding as a RecyclerView holder, using its root, cast to
 * MaterialCardView, as the item view and keeping the binding for binding rows.
 */
package ambient.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.view.binding.FadeOutSoundItemBinding;

public final class FadeOutSoundCardHolder extends RecyclerView.ViewHolder {
    public final FadeOutSoundItemBinding binding;

    public FadeOutSoundCardHolder(FadeOutSoundItemBinding binding) {
        super((MaterialCardView)binding.rootLayout);
        this.binding = binding;
    }

}
