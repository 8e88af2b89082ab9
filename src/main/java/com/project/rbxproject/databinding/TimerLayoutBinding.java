/*
 * Inflates timer_layout and holds its title, the hour and minute pickers, the two matching text
 * fields and the cancel and set buttons. The root is cast to ConstraintLayout.
 */
package com.project.rbxproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.R;
import com.shawnlin.numberpicker.NumberPicker;

/** Views of timer_layout, the hours and minutes sheet (TimerSheet). */
public final class TimerLayoutBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout here, while getRoot hands it out as a plain View.
     */
    public final ConstraintLayout root;
    public final TextView titleTextView;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    /**
     * Pickers and text fields are held separately; keeping their values in step is left to the
     * code using this binding.
     */
    public final EditText editTextHours;
    public final EditText editTextMinutes;
    public final MaterialButton cancelButton;
    public final MaterialButton setButton;

    private TimerLayoutBinding(View root) {
        // The cast throws ClassCastException if timer_layout's root is not a ConstraintLayout.
        this.root = (ConstraintLayout) root;
        this.titleTextView = root.findViewById(R.id.title_text_view);
        this.hourPicker = root.findViewById(R.id.hour_picker);
        this.minutePicker = root.findViewById(R.id.minute_picker);
        this.editTextHours = root.findViewById(R.id.edit_text_hours);
        this.editTextMinutes = root.findViewById(R.id.edit_text_minutes);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.setButton = root.findViewById(R.id.set_button);
    }

    public static TimerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. With attachToParent true, it must be non-null, or
        // addView throws.
        View root = inflater.inflate(R.layout.timer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TimerLayoutBinding bind(View root) {
        return new TimerLayoutBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
