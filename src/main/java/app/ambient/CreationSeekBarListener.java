/*
 * Drives two seek bars of CustomCreationFragment. Type 0 sets the beat frequency and every other
 * type sets the carrier frequency; each maps integer progress to a clamped float, stores it on the
 * fragment and shows it through the shared frequencyFormat. While the user drags, hasPendingState
 * is true. On release the flag is cleared and restartAudioIfChanged is called, so that restart
 * happens once per gesture rather than on every progress tick. Only the beat bar also updates the
 * waveform and calls refreshAudioTrack on each change.
 */
package app.ambient;

import android.widget.SeekBar;
import android.widget.TextView;

import com.project.rbxproject.Data.WaveformView;
import com.project.rbxproject.Fragments.CustomCreationFragment;

import strings.StringDecoder;

public final class CreationSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final CustomCreationFragment fragment;

    public CreationSeekBarListener(CustomCreationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int type = this.type;
        CustomCreationFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    e6.l_2.u(seekBar, StringDecoder.decode(-8362144605368783967L));
                    // Progress is in hundredths, so 1050 gives 10.5. The beat value then goes
                    // through RangesKt.coerceIn with 0.1 and 40.
                    float value = fragment.beatFrequency = kotlin.ranges.RangesKt.coerceIn((float) progress / 100, 0.1F, 40.0F);
                    TextView textView = fragment.beatFrequencyText;
                    if (textView != null) {
                        Float boxedValue = value;
                        textView.setText(fragment.frequencyFormat.format(boxedValue));
                    }
                    WaveformView waveformView = fragment.waveformView;
                    if (waveformView != null) {
                        // This reads the field just assigned, so the waveform gets the clamped
                        // value, not the raw progress.
                        waveformView.setIsoBeat(fragment.beatFrequency);
                    }
                    // This runs on every change, including changes made in code where fromUser is
                    // false, because fromUser is never checked.
                    fragment.refreshAudioTrack();
                    return;
                }
            default:
                {
                    e6.l_2.u(seekBar, StringDecoder.decode(-8362161999986332767L));
                    // The carrier uses the same hundredths scale, clamped to 21..1200. Progress 50
                    // gives 0.5, which is raised to 21.0; progress 200000 gives 2000, which is
                    // lowered to 1200.
                    float value = fragment.carrierFrequency = kotlin.ranges.RangesKt.coerceIn((float) progress / 100, 21.0F, 1200.0F);
                    TextView textView = fragment.carrierFrequencyText;
                    if (textView != null) {
                        Float boxedValue = value;
                        textView.setText(fragment.frequencyFormat.format(boxedValue));
                    }
                    return;
                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int type = this.type;
        CustomCreationFragment fragment = this.fragment;
        switch (type) {
            case 0:
                e6.l_2.u(seekBar, StringDecoder.decode(-8362144639728522335L));
                fragment.hasPendingState = true;
                return;
            default:
                e6.l_2.u(seekBar, StringDecoder.decode(-8362162034346071135L));
                fragment.hasPendingState = true;
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int type = this.type;
        CustomCreationFragment fragment = this.fragment;
        switch (type) {
            case 0:
                e6.l_2.u(seekBar, StringDecoder.decode(-8362144674088260703L));
                // The flag is cleared before restartAudioIfChanged runs, so that method sees
                // hasPendingState as false.
                fragment.hasPendingState = false;
                fragment.restartAudioIfChanged();
                return;
            default:
                e6.l_2.u(seekBar, StringDecoder.decode(-8362162068705809503L));
                fragment.hasPendingState = false;
                fragment.restartAudioIfChanged();
                return;
        }
    }
}
