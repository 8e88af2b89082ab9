/*
 * Flow collector for PlayPageBottomSheet whose mode decides how each emitted value is handled.
 * Mode 0 takes a number: it records it in progressValue, shows it in the countdown text, passes it
 * to updateProgress and toggles the countdown views. Any other mode takes a PlayState and sets the
 * play/pause button image from its ordinal. emit does its work directly and returns Unit without
 * suspending; a missing binding or view only skips the view updates.
 */
package app.ui2;

import android.widget.ImageView;
import android.widget.TextView;

import ambient.player.PlayState;
import app.view.binding.FullPlayerBinding;
import kotlinx.coroutines.flow.FlowCollector;
import com.project.rbxproject.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import strings.StringDecoder;

public final class StateCollector implements FlowCollector {
    public final int mode;
    public final PlayPageBottomSheet r;

    public StateCollector(PlayPageBottomSheet r, int mode) {
        this.mode = mode;
        this.r = r;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation2) {
        final Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // Any Number is accepted and truncated with intValue; a value of another type
                // causes a ClassCastException.
                final int intValue = ((Number) o).intValue();
                // progressValue is updated before the binding check, so the latest value is kept
                // even when the view is gone.
                this.r.progressValue = intValue;
                final FullPlayerBinding binding = this.r.binding;
                if (binding != null) {
                    final TextView countdownText = binding.countdownText;
                    if (countdownText != null) {
                        // The text is the number followed by a decoded suffix string.
                        countdownText.setText(intValue + StringDecoder.decode(-8362116039541298271L));
                    }
                }
                this.r.updateProgress(intValue);
                // Zero hides the countdown container and icon and then calls onProgressEnd. Any
                // other value, including a negative one, shows them again, so 5 followed by 0 ends
                // with both hidden.
                if (intValue == 0) {
                    final FullPlayerBinding binding1 = this.r.binding;
                    PlayPageBottomSheet.hideView(binding1 != null ? binding1.countdownContainer : null);
                    final FullPlayerBinding binding2 = this.r.binding;
                    PlayPageBottomSheet.hideView(binding2 != null ? binding2.countdownIcon : null);
                    this.r.onProgressEnd();
                } else {
                    final FullPlayerBinding binding1 = this.r.binding;
                    PlayPageBottomSheet.showView(binding1 != null ? binding1.countdownContainer : null);
                    final FullPlayerBinding binding2 = this.r.binding;
                    PlayPageBottomSheet.showView(binding2 != null ? binding2.countdownIcon : null);
                }
                return unit;
            }
            default: {
                // Ordinal 0 shows the play image, 1 the pause image and 2 the replay image. Any
                // larger ordinal throws KotlinNothingValueException.
                final int ordinal = ((PlayState) o).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.KotlinNothingValueException();
                        }
                        final FullPlayerBinding binding = this.r.binding;
                        if (binding != null) {
                            final ImageView playPauseButton = binding.playPauseButton;
                            if (playPauseButton != null) {
                                playPauseButton.setImageResource(R.drawable.ic_replay_session_icon);
                            }
                        }
                    } else {
                        final FullPlayerBinding binding = this.r.binding;
                        if (binding != null) {
                            final ImageView playPauseButton = binding.playPauseButton;
                            if (playPauseButton != null) {
                                playPauseButton.setImageResource(R.drawable.ic_pause_button_play_page);
                            }
                        }
                        StringDecoder.decode(-8362093220380054623L);
                    }
                } else {
                    final FullPlayerBinding binding = this.r.binding;
                    if (binding != null) {
                        final ImageView playPauseButton = binding.playPauseButton;
                        if (playPauseButton != null) {
                            playPauseButton.setImageResource(R.drawable.ic_play_button_play_page);
                        }
                    }
                    StringDecoder.decode(-8362093087236068447L);
                }
                return unit;
            }
        }
    }
}
