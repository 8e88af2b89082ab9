/*
 * Holds the views of either sound sheet plus a kind number telling which layout they came from, so
 * one class serves both. The constructor stores its arguments without any lookup. kind is last in
 * the argument list but assigned first, which does not change the result.
 */
package app.view.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the two sound sheets (kind 0 breathwork sounds, kind 1 fade-out sounds); both layouts
 * hold the same views.
 */
public final class SheetBinding implements ViewBinding {
    /**
     * kind is not checked: any int, not only 0 or 1, is stored as given, and code branching on it
     * must handle other values.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final TextView valueText;
    public final MaterialButton cancelButton;
    public final RecyclerView endingSoundRecyclerview;
    public final MaterialButton setButton;
    public final SeekBar soundVolume;

    public SheetBinding(ConstraintLayout root, TextView valueText, MaterialButton cancelButton,
            RecyclerView endingSoundRecyclerview, MaterialButton setButton, SeekBar soundVolume, int kind) {
        this.kind = kind;
        this.root = root;
        this.valueText = valueText;
        this.cancelButton = cancelButton;
        this.endingSoundRecyclerview = endingSoundRecyclerview;
        this.setButton = setButton;
        this.soundVolume = soundVolume;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
