package app.ambient;

import android.content.Context;

import com.project.rbxproject.Fragments.SettingsFragment;
import com.project.rbxproject.R;

import java.util.ArrayList;
import java.util.List;

import ambient.ui.BreathworkAdapter;
import app.premium.PremiumChecker;

/**
 * Builds the settings list once the premium status is known (PremiumChecker.execute): the row
 * titles, the adapter in its settings mode with the row clicks, attached to the fragment's list if
 * its view is still there. Kind 0 is the only kind the fragment uses.
 */
public final class SettingsActionRunnable implements Runnable {
    /** The rows, in the order SettingsItemHolder opens their pages. */
    public static final int[] TITLES = {R.string.settings_subscription, R.string.settings_how_to_use,
            R.string.settings_background_listening, R.string.settings_rate_us};

    public final SettingsFragment fragment;
    public final int kind;

    public SettingsActionRunnable(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        List<String> titles = new ArrayList<>();
        for (int title : TITLES) {
            titles.add(context.getString(title));
        }
        fragment.items = titles;
        fragment.adapter = new BreathworkAdapter(titles, context, PremiumChecker.isPremium(), 2);
        fragment.adapter.extra = new SettingsItemHolder(fragment);
        if (fragment.recyclerView != null) {
            fragment.recyclerView.setAdapter(fragment.adapter);
        }
    }
}
