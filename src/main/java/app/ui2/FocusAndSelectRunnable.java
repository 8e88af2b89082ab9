/*
 * Two-step focus routine for the fragment's volumeSeekBar field, typed here as an
 * AppCompatEditText. Kind 0 requests focus, posts a kind 1 instance on the same view 100 ms later,
 * and installs a focus-change listener built from datepicker.c_2. Kind 1 writes
 * minCarrierFrequency, formatted with the fragment's numberFormat, into the field and selects all
 * of it. Each step re-reads binding and fails through checkNotNull if it is null.
 */
package app.ui2;

import androidx.appcompat.widget.AppCompatEditText;

import app.support.Intrinsics;
import app.view.binding.AmbientItemGridBinding;

public final class FocusAndSelectRunnable implements Runnable {
    public final int kind;
    public final EditCarrierAndBeatFragment host;

    public FocusAndSelectRunnable(EditCarrierAndBeatFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        AppCompatEditText editText;

        switch (this.kind) {
            case 0:
                EditCarrierAndBeatFragment host = this.host;
                Intrinsics.checkNotNullParameter(host, "this$0");
                AmbientItemGridBinding binding = host.binding;
                Intrinsics.checkNotNull(binding);
                editText = (AppCompatEditText) binding.volumeSeekBar;
                editText.requestFocus();

                binding = host.binding;
                Intrinsics.checkNotNull(binding);
                ((AppCompatEditText) binding.volumeSeekBar).postDelayed(new FocusAndSelectRunnable(host, 1), 100L);

                binding = host.binding;
                Intrinsics.checkNotNull(binding);

                ((AppCompatEditText) binding.volumeSeekBar).setOnFocusChangeListener(new com.google.android.material.datepicker.c_2(host, 1));
                break;
            default:
                EditCarrierAndBeatFragment beatFragment = this.host;
                Intrinsics.checkNotNullParameter(beatFragment, "this$0");
                Float minFreq = beatFragment.minCarrierFrequency;
                String formattedFreq = beatFragment.numberFormat.format(minFreq);
                AmbientItemGridBinding fragmentBinding = beatFragment.binding;
                Intrinsics.checkNotNull(fragmentBinding);
                AppCompatEditText volumeSeekBar = (AppCompatEditText) fragmentBinding.volumeSeekBar;
                volumeSeekBar.setText(formattedFreq);
                fragmentBinding = beatFragment.binding;
                Intrinsics.checkNotNull(fragmentBinding);
                AppCompatEditText seekBarField = (AppCompatEditText) fragmentBinding.volumeSeekBar;
                // Selecting all after setText highlights the whole new value, so the next
                // keystroke replaces it.
                seekBarField.selectAll();
                break;
        }
    }
}
