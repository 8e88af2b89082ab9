package app.support;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.Locale;

/**
 * Shared picker/tab lambda chosen by kind: 9 to 12 format timer picker values with two digits
 * (hours and minutes of TimerSheet and TimerBottomSheetFragment); 15 configures the ambient tabs;
 * 16 fades the onboarding review pages by their distance from the centre.
 */
public final class NumberFormatter implements NumberPicker.Formatter, TabLayoutMediator.TabConfigurationStrategy,
        ViewPager2.PageTransformer {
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

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setAlpha(1f - Math.min(1f, Math.abs(position)));
    }
}
