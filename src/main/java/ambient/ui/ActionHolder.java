/*
 * Holds one breathwork list row: it keeps the row's binding and, once at construction, attaches a
 * click listener to the row's button, built from the owning BreathworkAdapter and this holder.
 */
package ambient.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.BreathworkItemBinding;

import com.google.android.material.snackbar.a_2;

public final class ActionHolder
        extends RecyclerView.ViewHolder {
    public static final int STABILITY = 0;
    public final BreathworkItemBinding binding;

    public ActionHolder(BreathworkAdapter breathworkAdapter, BreathworkItemBinding breathworkItemBinding) {
        super(breathworkItemBinding.root);
        this.binding = breathworkItemBinding;
        breathworkItemBinding.button.setOnClickListener(new a_2(2, breathworkAdapter, this));
    }
}
