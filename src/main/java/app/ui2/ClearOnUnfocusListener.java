/*
 * Empties a timer entry field when it loses focus. Kind 0 targets the binding's editTextHours and
 * any other kind targets editTextMinutes. Gaining focus does nothing.
 */
package app.ui2;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.support.Intrinsics;
import com.project.rbxproject.databinding.TimerLayoutBinding;

public final class ClearOnUnfocusListener implements View.OnFocusChangeListener {
     /**
      * Picks the field to clear: 0 for hours, any other value for minutes. It is fixed at
      * construction.
      */
     public final int kind;
     public final TimerSheet fragment;

     public ClearOnUnfocusListener(TimerSheet fragment, int kind) {
         this.kind = kind;
         this.fragment = fragment;
     }

@Override
public final void onFocusChange(View view, boolean hasFocus) {
    int kind = this.kind;
    TimerSheet fragment = this.fragment;

    switch (kind) {
        case 0:
            {
                if (!hasFocus) {
                    TimerLayoutBinding binding = fragment.binding;
                    // A null binding is reported as an uninitialized binding property, so the
                    // throw null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable valueText = ((EditText) binding.editTextHours).getText();
                    // The null check skips clearing when the field returns no Editable.
                    if (valueText != null) {
                        valueText.clear();
                    }
                }
                return;
            }
        default:
            {
                if (!hasFocus) {
                    TimerLayoutBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Same steps as the hours case, applied to the minutes field.
                    Editable unitText = ((EditText) binding.editTextMinutes).getText();
                    if (unitText != null) {
                        unitText.clear();
                    }
                }
                return;
            }
        }
    }
}
