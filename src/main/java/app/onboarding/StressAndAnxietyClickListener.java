/*
 * Handles taps on the stress and anxiety follow-up onboarding screen, one listener per button,
 * selected by the integer passed at construction. Each branch gives haptic feedback through the
 * host OnboardingActivity when the fragment is attached, then navigates. Position 0 returns to the
 * previous screen by popping the back stack; position 1 and every other value share the forward
 * move to the content-interest screen through this fragment's own action.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.project.rbxproject.Onboarding.OnboardingActivity;
import com.project.rbxproject.Onboarding.StressAndAnxietyFollowUpFragment;
import com.project.rbxproject.R;

import androidx.navigation.NavDestination;

import navigation.NavigationHelper;

import support.Checks;

public final class StressAndAnxietyClickListener implements View.OnClickListener {
    /**
     * Only 0 is treated specially; 1 and the default branch run the same steps, so any nonzero
     * value means forward.
     */
    public final int position;

    public final StressAndAnxietyFollowUpFragment fragment;

    public StressAndAnxietyClickListener(StressAndAnxietyFollowUpFragment fragment, int i) {
        this.position = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.position) {
            case 0: {
                Fragment owner = this.fragment;
                int i = StressAndAnxietyFollowUpFragment.DEFAULT_POSITION;
                Checks.checkParameterNotNull(owner, "this$0");
                // With a detached fragment the context is null and feedback is skipped, though
                // popBackStack below is still attempted.
                Context context = owner.getContext();
                if (context != null) {
                    // Casting requires the hosting activity to be an OnboardingActivity; otherwise
                    // ClassCastException is thrown before any navigation.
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
                int i = StressAndAnxietyFollowUpFragment.DEFAULT_POSITION;
                Checks.checkParameterNotNull(owner, "this$0");
                Context context = owner.getContext();
                if (context != null) {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) owner.getActivity();
                    if (onboardingActivity != null) {
                        onboardingActivity.vibrateDevice(context);
                    }
                }
                NavDestination destination = NavigationHelper.findNavController(owner).getCurrentDestination();
                // A null current destination also counts as not being on the target, so navigate
                // is called then too; the call is skipped only when the target screen is already
                // showing.
                if ((destination == null || destination.getId() != R.id.whatTypeOfContentAreYouInterestedInOBFragment)) {
                    NavigationHelper.findNavController(owner).navigate(R.id.action_stressAndAnxietyFollowUpFragment_to_whatTypeOfContentAreYouInterestedInOBFragment, null, null);
                    break;
                }
                break;
            }
            default: {
                Fragment owner = this.fragment;
                int i = StressAndAnxietyFollowUpFragment.DEFAULT_POSITION;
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
                    // Same guard as position 1, so a repeated tap once the target is current does
                    // nothing.
                    NavigationHelper.findNavController(owner).navigate(R.id.action_stressAndAnxietyFollowUpFragment_to_whatTypeOfContentAreYouInterestedInOBFragment, null, null);
                    break;
                }
                break;
            }
        }
    }
}
