/*
 * Click handler for the pain-relief onboarding buttons. Each click first gives haptic feedback
 * through the host activity. Then the position fixed at construction decides the step: it either
 * pops the navigation back stack or moves to the content-interest screen.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavDestination;

import com.project.rbxproject.Onboarding.PainReliefFragmentOnboarding;
import com.project.rbxproject.Onboarding.OnboardingActivity;
import com.project.rbxproject.R;

import navigation.NavigationHelper;

/**
 * Handles the buttons of the pain-relief screen, as StressAndAnxietyClickListener does: position 0
 * goes back, any other value goes forward to the content-interest screen.
 */
public final class PainReliefClickListener implements View.OnClickListener {
    public final int position;

    public final PainReliefFragmentOnboarding fragment;

    public PainReliefClickListener(PainReliefFragmentOnboarding fragment, int i) {
        this.position = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Context context = fragment.getContext();
        // Without a context or activity the vibration is skipped, but the navigation below still
        // runs.
        if (context != null) {
            OnboardingActivity onboardingActivity = (OnboardingActivity) fragment.getActivity();
            if (onboardingActivity != null) {
                onboardingActivity.vibrateDevice(context);
            }
        }
        if (position == 0) {
            NavigationHelper.findNavController(fragment).popBackStack();
            return;
        }
        NavDestination destination = NavigationHelper.findNavController(fragment).getCurrentDestination();
        // It navigates only when the current destination is not already the target, so a second
        // quick tap does not run the action again. A null current destination still navigates.
        if (destination == null || destination.getId() != R.id.whatTypeOfContentAreYouInterestedInOBFragment) {
            NavigationHelper.findNavController(fragment).navigate(R.id.action_painReliefFragmentOnboarding_to_whatTypeOfContentAreYouInterestedInOBFragment, null, null);
        }
    }
}
