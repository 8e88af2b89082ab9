package app.support;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.Locale;

/**
 * Shared picker/tab lambda chosen by kind: 9 to 12 format timer picker values with two digits
 * (hours and minutes of TimerSheet and TimerBottomSheetFragment); 15 configures the ambient tabs.
 */
public final class NumberFormatter implements NumberPicker.Formatter, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public NumberFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String format(int value) {
        return String.format(Locale.getDefault(), "%02d", value);
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The sounds tab's two pages: the ambience sounds, then the music.
        tab.setText(position == 0 ? com.project.rbxproject.R.string.sounds_tab_ambience : com.project.rbxproject.R.string.sounds_tab_music);
    }
}
