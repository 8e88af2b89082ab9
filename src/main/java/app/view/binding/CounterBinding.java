/*
 * Wraps the views of an answer-entry screen; bind finds them by id inside a view that is already
 * inflated. editTextAnswer and responseInput hold the same EditText, so text or listeners set
 * through one name show through the other.
 */
package app.view.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.project.rbxproject.R;

/**
 * Binding of fragment_something_else: the answer field (read back as responseInput), its
 * character counter and the continue, back and skip buttons.
 */
public final class CounterBinding implements ViewBinding {

    public final View rootView;
    public final EditText editTextAnswer;
    public final EditText responseInput;
    public final TextView counterText;
    public final Button continueButton;
    public final View backButtonOb;
    public final View skipButton;

    public CounterBinding(View rootView, EditText editTextAnswer, TextView counterText, Button continueButton, View backButtonOb, View skipButton) {
        this.rootView = rootView;
        this.editTextAnswer = editTextAnswer;
        this.responseInput = editTextAnswer;
        this.counterText = counterText;
        this.continueButton = continueButton;
        this.backButtonOb = backButtonOb;
        this.skipButton = skipButton;
    }

    public static CounterBinding bind(View view) {
        // Each id is looked up from the given view downward. findViewById returns null when the id
        // is absent, and a cast of null passes, so a missing view leaves its field null. A view of
        // another class throws ClassCastException here instead.
        return new CounterBinding(view, (EditText) view.findViewById(R.id.edit_text_answer), (TextView) view.findViewById(R.id.counter_text),
                (Button) view.findViewById(R.id.continue_button), view.findViewById(R.id.back_button_ob), view.findViewById(R.id.skip_button));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
