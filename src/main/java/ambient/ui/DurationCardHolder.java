/*
 * Keeps a FadeOutSoundItemBinding and uses its root card as the holder's item view.
 */
package ambient.ui;

import app.view.binding.FadeOutSoundItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.card.MaterialCardView;

 public final class DurationCardHolder extends ViewHolder {
    public final FadeOutSoundItemBinding binding;

    public DurationCardHolder(
            final FadeOutSoundItemBinding binding
    ) {
        // The binding's root is cast to MaterialCardView, so the item layout's root must be one.
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
