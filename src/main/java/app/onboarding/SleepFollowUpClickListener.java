/*
 * Handles taps on the sleep follow-up onboarding screen, with one listener instance per button
 * told apart by the integer fixed at construction. Every branch first gives haptic feedback
 * through the host OnboardingActivity, then steps back or moves forward in the navigation graph.
 * Position 0 pops the back stack; any other position, 1 included, takes the same forward path to
 * the content-interest screen. The fragment reference is held for the listener's lifetime and
 * supplies the context, activity and NavController at click time.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.project.rbxproject.Onboarding.OnboardingActivity;
import com.project.rbxproject.Onboarding.SleepFollowUpFragment;
import com.project.rbxproject.R;

import androidx.navigation.NavDestination;

import navigation.NavigationHelper;

import support.Checks;

public final class SleepFollowUpClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the back branch; every other value, including negatives and values above 1,
     * falls into the forward branch through default.
     */
    public final int position;

    public final SleepFollowUpFragment fragment;

    public SleepFollowUpClickListener(SleepFollowUpFragment fragment, int i) {
        this.position = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.position) {
            case 0: {
                Fragment owner = this.fragment;
                int i = SleepFollowUpFragment.defaultCode;
                Checks.checkParameterNotNull(owner, "this$0");
                // getContext() is null once the fragment is no longer attached, in which case
                // vibration is skipped but the navigation below still runs.
                Context context = owner.getContext();
                if (context != null) {
                    // The cast assumes the host is an OnboardingActivity; a different host class
                    // would raise ClassCastException here, before any navigation.
                    OnboardingActivity onboardingActivity = (OnboardingActivity) owner.getActivity();
                    if (onboardingActivity != null) {
                        onboardingActivity.vibrateDevice(context);
                    }
                }
                NavigationHelper.findNavController(owner).popBackStack();
                break;
            }
            case 1: {
                Fragment owner = this.fragment;
                int i = SleepFollowUpFragment.defaultCode;
                Checks.checkParameterNotNull(owner, "this$0");
                Context context = owner.getContext();
                if (context != null) {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) owner.getActivity();
                    if (onboardingActivity != null) {
                        onboardingActivity.vibrateDevice(context);
                    }
                }
                NavDestination destination = NavigationHelper.findNavController(owner).getCurrentDestination();
                // Navigation is skipped when the content-interest screen is already current, so a
                // second tap after the first navigation has completed does not push it again.
                if ((destination == null || destination.getId() != R.id.whatTypeOfContentAreYouInterestedInOBFragment)) {
                    NavigationHelper.findNavController(owner).navigate(R.id.action_didYouKnowSleepFollowUpFragment_to_whatTypeOfContentAreYouInterestedInOBFragment, null, null);
                    break;
                }
                break;
            }
            default: {
                Fragment owner = this.fragment;
                int i = SleepFollowUpFragment.defaultCode;
                Checks.checkParameterNotNull(owner, "this$0");
                Context context = owner.getContext();
                if (context != null) {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) owner.getActivity();
                    if (onboardingActivity != null) {
                        onboardingActivity.vibrateDevice(context);
                    }
                }
                NavDestination destination = NavigationHelper.findNavController(owner).getCurrentDestination();
                if ((destination == null || destination.getId() != R.id.whatTypeOfContentAreYouInterestedInOBFragment)) {
                    NavigationHelper.findNavController(owner).navigate(R.id.action_didYouKnowSleepFollowUpFragment_to_whatTypeOfContentAreYouInterestedInOBFragment, null, null);
                    break;
                }
                break;
            }
        }
    }
}
