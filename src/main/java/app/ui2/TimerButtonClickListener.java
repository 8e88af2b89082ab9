/*
 * Click handler shared by the timer sheet's buttons, with action choosing the behavior. Action 0
 * opens FadeOutSoundsSheet as a child fragment, 1 dismisses the sheet, and 2 starts a timer on
 * MainActivity from the fragment's hours and minutes. Action 3 steps the fragment's fadeOutSeconds
 * down and any other value steps it up. The fade-out buttons keep the count within 0 to 15, push
 * it to the view model and to PreferenceStore.setFontSize, and refresh the seconds label.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import app.main.PreferenceStore;
import app.view.binding.PremiumBinding;
import com.project.rbxproject.MainActivity;

public final class TimerButtonClickListener implements View.OnClickListener {
    public final int action;
    public final TimerBottomSheetFragment fragment;

    public TimerButtonClickListener(final TimerBottomSheetFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                final FadeOutSoundsSheet optionDialog = new FadeOutSoundsSheet();
                optionDialog.show(this.fragment.getChildFragmentManager(), optionDialog.getTag());
                break;
            }
            case 1: {
                this.fragment.dismiss();
                break;
            }
            case 2: {
                // Example: 1 hour and 30 minutes gives 3600 + 1800 = 5400 seconds, passed on as
                // 5,400,000 ms.
                final int hourSeconds = this.fragment.hours * 3600;
                final int totalSeconds = this.fragment.minutes * 60 + hourSeconds;
                MainActivity activity = null;
                if (totalSeconds != 0) {
                    final FragmentActivity hostActivity = this.fragment.getActivity();
                    if (hostActivity instanceof MainActivity) {
                        activity = (MainActivity) hostActivity;
                    }
                    if (activity != null) {
                        // The cast to long is applied before multiplying by 1000, so the
                        // millisecond product is computed in long arithmetic.
                        activity.startTimer((long) totalSeconds * 1000);
                    }
                    // The sheet is dismissed even when the host is not a MainActivity and no timer
                    // starts.
                    this.fragment.dismiss();
                } else {
                    // A zero duration keeps the sheet open and only shows a toast, and only if the
                    // host is a MainActivity.
                    final FragmentActivity hostActivity = this.fragment.getActivity();
                    if (hostActivity instanceof MainActivity) {
                        activity = (MainActivity) hostActivity;
                    }
                    if (activity != null) {
                        activity.showToast("Please set timer duration");
                    }
                }
                break;
            }
            case 3: {
                int seconds = this.fragment.fadeOutSeconds;
                // Decrements only above 0, so a count of 0 stays 0; the label below is refreshed
                // either way.
                if (seconds > 0) {
                    seconds--;
                    this.fragment.fadeOutSeconds = seconds;
                    this.fragment.getViewModel().fadeOutSeconds.setValue(this.fragment.fadeOutSeconds);
                    final Context context = this.fragment.requireContext();
                    final int savedSeconds = this.fragment.fadeOutSeconds;
                    PreferenceStore.setFontSize(context, savedSeconds);
                }
                final PremiumBinding binding = this.fragment.binding;
                if (binding != null) {
                    final TextView secondsText = binding.timeToFadeOutTextView;
                    if (secondsText != null) {
                        secondsText.setText(this.fragment.fadeOutSeconds + " Sec");
                    }
                }
                break;
            }
            default: {
                int seconds = this.fragment.fadeOutSeconds;
                // Increments only below 15, so the count tops out at 15, the same limit
                // TimerViewUpdater uses to dim the plus icon.
                if (seconds < 15) {
                    seconds++;
                    this.fragment.fadeOutSeconds = seconds;
                    this.fragment.getViewModel().fadeOutSeconds.setValue(this.fragment.fadeOutSeconds);
                    final Context context = this.fragment.requireContext();
                    final int savedSeconds = this.fragment.fadeOutSeconds;
                    PreferenceStore.setFontSize(context, savedSeconds);
                }
                final PremiumBinding binding = this.fragment.binding;
                if (binding != null) {
                    final TextView secondsText = binding.timeToFadeOutTextView;
                    if (secondsText != null) {
                        secondsText.setText(this.fragment.fadeOutSeconds + " Sec");
                    }
                }
                break;
            }
        }
    }
}
