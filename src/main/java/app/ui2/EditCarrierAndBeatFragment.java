/*
 * Bottom sheet dialog for entering either a carrier or a beat frequency, with isCarrier choosing
 * the title, the accepted range and the error text. onCreateView inflates the layout and builds
 * the binding. onViewCreated wires an input filter, a text watcher, a deferred focus task and the
 * save and exit click handlers. validateInput parses the text with parseNumber and uses the result
 * to enable or disable the save button and to show or hide the range message. Every method that
 * reads binding needs the view to exist, from onCreateView until onDestroyView. onStart expands
 * the sheet and registers a single state callback.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.view.binding.AmbientItemGridBinding;
import app.mixes.PriceInputFilter;
import app.support.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.project.rbxproject.R;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.text.Regex;
import text.StringUtils;

public final class EditCarrierAndBeatFragment extends BottomSheetDialogFragment {
    /**
     * Set to 0 in the static block and passed to setStyle; 0 is DialogFragment.STYLE_NORMAL.
     */
    public static final int DEFAULT_STYLE;
    /**
     * Non-null only between onCreateView and onDestroyView; any code that asserts it outside that
     * window throws.
     */
    public AmbientItemGridBinding binding;
    /**
     * Must be set before onViewCreated, which reads it to choose the title; validateInput reads it
     * again to pick the range.
     */
    public boolean isCarrier;
    public CreationCallback listener;

    public float minCarrierFrequency = 21.0f;

    private BottomSheetStateCallback sheetCallback;

    public final NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);

    public EditCarrierAndBeatFragment() {
        // Locale.US always uses '.' as the decimal mark, and the settings give exactly two
        // decimals with no grouping: 1200 formats as "1200.00" and 7.5 as "7.50".
        this.numberFormat.setGroupingUsed(false);
        this.numberFormat.setMaximumFractionDigits(2);
        this.numberFormat.setMinimumFractionDigits(2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DEFAULT_STYLE, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_edit_carrier_and_beat_layout, container, false);
        // Updated before each lookup so the exception below names the first view that was not
        // found.
        int missingId = R.id.edit_text;
        AppCompatEditText appCompatEditText = (AppCompatEditText) com.bumptech.glide.c_2.x(R.id.edit_text, inflate);
        if (appCompatEditText != null) {
            missingId = R.id.error_message_text_view;
            TextView textView = (TextView) com.bumptech.glide.c_2.x(R.id.error_message_text_view, inflate);
            if (textView != null) {
                missingId = R.id.exit_button;
                ImageView imageView = (ImageView) com.bumptech.glide.c_2.x(R.id.exit_button, inflate);
                if (imageView != null) {
                    missingId = R.id.save_button;
                    Button button = (Button) com.bumptech.glide.c_2.x(R.id.save_button, inflate);
                    if (button != null) {
                        missingId = R.id.title;
                        TextView textView2 = (TextView) com.bumptech.glide.c_2.x(R.id.title, inflate);
                        if (textView2 != null) {
                            // The layout's root view must be a FrameLayout, or this cast throws.
                            FrameLayout root = (FrameLayout) inflate;
                            this.binding = new AmbientItemGridBinding(root, appCompatEditText, textView, imageView, button, textView2);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached when any lookup yields null; if only save_button is absent, the message ends
        // with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before binding is cleared, because hideKeyboard reads the edit text from binding.
        hideKeyboard();
        this.binding = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        hideKeyboard();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The assertion fails if there is no dialog or if it has no design_bottom_sheet view.
        View findViewById = dialog != null ? dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet) : null;
        Intrinsics.checkNotNull(findViewById);
        BottomSheetBehavior<View> from = BottomSheetBehavior.from(findViewById);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height.
        from.setState(3);
        if (this.sheetCallback == null) {
            this.sheetCallback = new BottomSheetStateCallback(this);
        }
        // The callback is created once and reused; removing it before adding it keeps repeated
        // onStart calls from registering it twice.
        from.removeBottomSheetCallback(this.sheetCallback);
        from.addBottomSheetCallback(this.sheetCallback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (this.isCarrier) {
            AmbientItemGridBinding ambientItemGridBinding = this.binding;
            Intrinsics.checkNotNull(ambientItemGridBinding);
            ((TextView) ambientItemGridBinding.checkboxView).setText("Carrier frequency");
        } else {
            AmbientItemGridBinding ambientItemGridBinding2 = this.binding;
            Intrinsics.checkNotNull(ambientItemGridBinding2);
            ((TextView) ambientItemGridBinding2.checkboxView).setText("Beat frequency");
        }
        AmbientItemGridBinding ambientItemGridBinding3 = this.binding;
        Intrinsics.checkNotNull(ambientItemGridBinding3);
        ((AppCompatEditText) ambientItemGridBinding3.volumeSeekBar).setFilters(new InputFilter[]{new PriceInputFilter()});
        AmbientItemGridBinding ambientItemGridBinding4 = this.binding;
        Intrinsics.checkNotNull(ambientItemGridBinding4);
        ((AppCompatEditText) ambientItemGridBinding4.volumeSeekBar).addTextChangedListener(new InputWatcher(this, 0));
        AmbientItemGridBinding ambientItemGridBinding5 = this.binding;
        Intrinsics.checkNotNull(ambientItemGridBinding5);
        ((AppCompatEditText) ambientItemGridBinding5.volumeSeekBar).post(new FocusAndSelectRunnable(this, 0));
        AmbientItemGridBinding ambientItemGridBinding6 = this.binding;
        Intrinsics.checkNotNull(ambientItemGridBinding6);
        ((Button) ambientItemGridBinding6.lockedIcon).setOnClickListener(new FrequencyInputClickListener(this, 1));
        AmbientItemGridBinding ambientItemGridBinding7 = this.binding;
        Intrinsics.checkNotNull(ambientItemGridBinding7);
        ((ImageView) ambientItemGridBinding7.checkboxImage).setOnClickListener(new FrequencyInputClickListener(this, 0));
    }

    /**
     * Clears focus from the edit text first, then closes the soft keyboard using that view's
     * window token; when the fragment has no context, only the focus is cleared.
     */
    public final void hideKeyboard() {
        AmbientItemGridBinding ambientItemGridBinding = this.binding;
        Intrinsics.checkNotNull(ambientItemGridBinding);
        ((AppCompatEditText) ambientItemGridBinding.volumeSeekBar).clearFocus();
        Context context = getContext();
        InputMethodManager inputMethodManager = null;
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        Object systemService = context != null ? context.getSystemService("input_method") : null;
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        }
        if (inputMethodManager != null) {
            AmbientItemGridBinding ambientItemGridBinding2 = this.binding;
            Intrinsics.checkNotNull(ambientItemGridBinding2);
            inputMethodManager.hideSoftInputFromWindow(((AppCompatEditText) ambientItemGridBinding2.volumeSeekBar).getWindowToken(), 0);
        }
    }

    // Normalizes grouping and decimal separators, then parses the remaining digits
    public static Float parseNumber(String input) {
        // Any exception gives null, including a null input, which throws at length() below.
        try {
            int countComma = 0;
            String processedInput = input;
            int index = 0;
            int length = processedInput.length();
            // The comma count decides below whether a comma is a decimal mark or a grouping mark.
            while (index < length) {
                if (processedInput.charAt(index) == ',') {
                    countComma++;
                }
                index++;
            }
            // A single comma after any '.' is the decimal mark: "12,5" and "1.234,5" become "12.5"
            // and "1234.5".
            // Otherwise commas and apostrophes are dropped as grouping: "1'234.5" and "1,2,3"
            // become "1234.5" and "123".
            if (countComma == 1 && (StringUtils.indexOf(input, ',', 0, false, 6) > input.lastIndexOf('.') || !StringUtils.contains(input, '.'))) {

                // Dots must go before the comma turns into '.', or the new decimal point would be
                // removed too: "1.234,5" becomes "1234,5" and then "1234.5".
                processedInput = StringUtils.replace(processedInput, ".", "");
                processedInput = StringUtils.replace(processedInput, ",", ".");
            } else {
                processedInput = new Regex("[,']").replace(processedInput, "");
            }
            // Spaces used as grouping are dropped as well: "1 234.5" becomes "1234.5".
            String processedInput2 = new Regex("\\s").replace(processedInput, "");
            // Everything but digits and '.' is stripped, so "12 Hz" gives 12.0 and "-5" gives 5.0.
            // An empty result or one with several dots, such as "1.2.3", gives null.
            return StringsKt.toFloatOrNull(new Regex("[^0-9.]").replace(processedInput2, ""));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null or unparsable text counts as invalid, and both ranges are inclusive. For a carrier,
     * "1200" passes and "1200,01" (1200.01) fails; for a beat, "0,05" (0.05) fails.
     */
    public static final void validateInput(EditCarrierAndBeatFragment editCarrierAndBeatFragment, String str) {
        Float parseNumber;
        boolean inRange = false;
        if (str != null) {
            parseNumber = parseNumber(str);
        } else {
            parseNumber = null;
        }
        boolean isValid = false;
        if (parseNumber != null) {
            if (editCarrierAndBeatFragment.isCarrier) {
                float floatValue = parseNumber.floatValue();
                if (21.0f <= floatValue && floatValue <= 1200.0f) {
                    inRange = true;
                }
            } else {
                float floatValue2 = parseNumber.floatValue();
                if (0.1f <= floatValue2 && floatValue2 <= 40.0f) {
                    inRange = true;
                }
            }
            isValid = inRange;
        }
        // The message is rewritten on every call whatever the result; only its visibility below
        // depends on isValid.
        if (!editCarrierAndBeatFragment.isCarrier) {
            AmbientItemGridBinding ambientItemGridBinding = editCarrierAndBeatFragment.binding;
            Intrinsics.checkNotNull(ambientItemGridBinding);
            ambientItemGridBinding.titleText.setText("Beat frequency must be between 0.1 - 40 Hz");
        } else {
            AmbientItemGridBinding ambientItemGridBinding2 = editCarrierAndBeatFragment.binding;
            Intrinsics.checkNotNull(ambientItemGridBinding2);
            ambientItemGridBinding2.titleText.setText("Carrier frequency must be between 21.0 - 1200 Hz");
        }
        AmbientItemGridBinding ambientItemGridBinding3 = editCarrierAndBeatFragment.binding;
        Intrinsics.checkNotNull(ambientItemGridBinding3);
        ((Button) ambientItemGridBinding3.lockedIcon).setEnabled(isValid);
        AmbientItemGridBinding ambientItemGridBinding4 = editCarrierAndBeatFragment.binding;
        Intrinsics.checkNotNull(ambientItemGridBinding4);
        ((Button) ambientItemGridBinding4.lockedIcon).setAlpha(isValid ? 1.0f : 0.5f);
        AmbientItemGridBinding ambientItemGridBinding5 = editCarrierAndBeatFragment.binding;
        Intrinsics.checkNotNull(ambientItemGridBinding5);
        // 4 is View.INVISIBLE and 0 is View.VISIBLE; INVISIBLE keeps the message's space in the
        // layout while it is hidden.
        ambientItemGridBinding5.titleText.setVisibility(isValid ? 4 : 0);
    }

    static {
        DEFAULT_STYLE = 0;
    }
}
