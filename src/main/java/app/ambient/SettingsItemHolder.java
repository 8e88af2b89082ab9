package app.ambient;

import androidx.fragment.app.FragmentActivity;

import com.project.rbxproject.Fragments.SettingsFragment;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;

import app.premium.PremiumChecker;
import navigation.NavigationUtil;

/**
 * The settings list's row clicks (BreathworkAdapter's settings mode, a_2 kind 12), in the order of
 * SettingsActionRunnable.TITLES: the subscription row opens manage subscription for a premium user
 * and the manage-premium plans otherwise; then how to use, background listening, and the rating sheet.
 */
public final class SettingsItemHolder {
    public final SettingsFragment fragment;

    public SettingsItemHolder(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public void onSettingsItemClick(int position) {
        switch (position) {
            case 0:
                NavigationUtil.findNavController(fragment).navigate(PremiumChecker.isPremium()
                        ? R.id.manageSubscriptionFragment : R.id.managePremiumActivityFragment);
                return;
            case 1:
                NavigationUtil.findNavController(fragment).navigate(R.id.howToUseFragment);
                return;
            case 2:
                NavigationUtil.findNavController(fragment).navigate(R.id.backgroundListeningFragmentInfo);
                return;
            case 3: {
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).showRatingSheet();
                }
                return;
            }
            default:
                return;
        }
    }
}
