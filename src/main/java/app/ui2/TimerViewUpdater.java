/*
 * One-argument callback for TimerBottomSheetFragment whose branch picks the input type. Branch 0
 * takes a String and shows it as the fade-out ending sound name. Any other branch takes an Integer
 * fade-out count and dims the plus and minus icons at its limits. It always returns Unit, and a
 * missing binding or view skips the update.
 */
package app.ui2;

import android.widget.ImageView;
import android.widget.TextView;

import app.view.binding.PremiumBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimerViewUpdater implements Function1<Object, Object> {
    public final int branch;
    public final TimerBottomSheetFragment fragment;

    public TimerViewUpdater(final TimerBottomSheetFragment fragment, final int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (this.branch) {
            case 0: {
                final String s = (String) o;
                // An empty string is shown as "None". Any other string, including null since
                // "".equals(null) is false, is passed straight to setText.
                if ("".equals(s)) {
                    final PremiumBinding binding = this.fragment.binding;
                    if (binding != null) {
                        final TextView selectedText = binding.fadeOutEndingSoundNameTextView;
                        if (selectedText != null) {
                            selectedText.setText("None");
                        }
                    }
                } else {
                    final PremiumBinding binding = this.fragment.binding;
                    if (binding != null) {
                        final TextView selectedText = binding.fadeOutEndingSoundNameTextView;
                        if (selectedText != null) {
                            selectedText.setText(s);
                        }
                    }
                }
                return unit;
            }
            default: {
                // A value that is not an Integer fails here with ClassCastException.
                final Integer integer = (Integer) o;
                // A null Integer changes neither icon.
                if (integer != null) {
                    // The plus icon is fully opaque below 15 and at 0.4 alpha from 15 up, so 15
                    // gives 0.4.
                    if (integer.intValue() < 15) {
                        final PremiumBinding binding = this.fragment.binding;
                        if (binding != null) {
                            final ImageView increaseButton = binding.fabPlusIcon;
                            if (increaseButton != null) {
                                increaseButton.setAlpha(1.0f);
                            }
                        }
                    } else {
                        final PremiumBinding binding = this.fragment.binding;
                        if (binding != null) {
                            final ImageView increaseButton = binding.fabPlusIcon;
                            if (increaseButton != null) {
                                increaseButton.setAlpha(0.4f);
                            }
                        }
                    }
                    // The minus icon is fully opaque above 0 and at 0.4 alpha at 0 or below. So a
                    // count of 0 gives plus 1.0 and minus 0.4, and 7 leaves both at 1.0.
                    if (integer.intValue() > 0) {
                        final PremiumBinding binding = this.fragment.binding;
                        if (binding != null) {
                            final ImageView decreaseButton = binding.fabMinusIcon;
                            if (decreaseButton != null) {
                                decreaseButton.setAlpha(1.0f);
                            }
                        }
                    } else {
                        final PremiumBinding binding = this.fragment.binding;
                        if (binding != null) {
                            final ImageView decreaseButton = binding.fabMinusIcon;
                            if (decreaseButton != null) {
                                decreaseButton.setAlpha(0.4f);
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
