/*
 * Handles taps on the listening tip screen. Each tap first vibrates through the host
 * OnboardingActivity when the fragment has a context and an activity. Then position 1 pops the
 * back stack, while continue, skip and any other value move on to the personalizing screen.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavDestination;

import com.project.rbxproject.Onboarding.ListeningTipFragmentOb;
import com.project.rbxproject.Onboarding.OnboardingActivity;
import com.project.rbxproject.R;

import navigation.NavigationHelper;

/**
 * Handles the buttons of the listening tip screen: position 1 goes back; 0 (continue) and 2 (skip)
 * go forward to the personalizing screen.
 */
public final class ListeningTipClickListener implements View.OnClickListener {
    public final int position;

    public final ListeningTipFragmentOb fragment;

    public ListeningTipClickListener(ListeningTipFragmentOb fragment, int i) {
        this.position = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Context context = fragment.getContext();
        if (context != null) {
            OnboardingActivity onboardingActivity = (OnboardingActivity) fragment.getActivity();
            if (onboardingActivity != null) {
                onboardingActivity.vibrateDevice(context);
            }
        }
        // Back is position 1 here, unlike the follow-up listeners, so 0, 2 and any value other
        // than 1 all move forward.
        if (position == 1) {
            NavigationHelper.findNavController(fragment).popBackStack();
            return;
        }
        NavDestination destination = NavigationHelper.findNavController(fragment).getCurrentDestination();
        // A null destination still navigates. When the personalizing screen is already current, a
        // repeated tap does nothing instead of running an action that screen does not define.
        if (destination == null || destination.getId() != R.id.personalizingOnboardingFragment) {
            NavigationHelper.findNavController(fragment).navigate(R.id.action_listeningTipFragmentOb_to_personalizingOnboardingFragment, null, null);
        }
    }
}
