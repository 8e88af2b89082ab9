package ambient.ui;

import app.view.binding.FadeOutSoundItemBinding;

import androidx.recyclerview.widget.v1_2;

import com.google.android.material.card.MaterialCardView;

 /**
  * Row holder for duration cards; the binding's root must be a MaterialCardView or the cast in the
  * constructor fails.
  */
 public final class DurationCardHolder extends v1_2 {
    public final FadeOutSoundItemBinding binding;

    public DurationCardHolder(
            final FadeOutSoundItemBinding binding
    ) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
