/*
 * Routes taps on the benefits-choice onboarding screen through one listener class, with the branch
 * fixed by the integer given at construction. Positions 0 through 5 all hand the tapped view on to
 * the fragment's own onClick, so the fragment itself decides what each option button does.
 * Position 6 vibrates and steps back, and any other value vibrates and moves forward to the
 * content-interest screen. The six forwarding branches are identical, so the tapped view, not the
 * position, is what tells them apart in the fragment.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import com.project.rbxproject.Onboarding.OnboardingActivity;
import com.project.rbxproject.Onboarding.WhatBenefitsAreYouLookingForFragment;
import com.project.rbxproject.R;

import androidx.navigation.NavDestination;

import navigation.NavigationHelper;

import support.Checks;

public final class WhatBenefitsClickListener implements View.OnClickListener {
    /**
     * Values above 6 and negatives all fall into the forward branch through default.
     */
    public final int position;

    public final WhatBenefitsAreYouLookingForFragment fragment;

    public WhatBenefitsClickListener(WhatBenefitsAreYouLookingForFragment fragment, int i) {
        this.position = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.position) {
            case 0: {
                WhatBenefitsAreYouLookingForFragment owner = this.fragment;
                int i = WhatBenefitsAreYouLookingForFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(owner, "this$0");
                Checks.checkParameterNotNull(it, "v");
                // The clicked view is passed unchanged, so the fragment receives the same view
                // object this listener was attached to.
                owner.onClick(it);
                break;
            }
            case 1: {
                WhatBenefitsAreYouLookingForFragment owner = this.fragment;
                int i = WhatBenefitsAreYouLookingForFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(owner, "this$0");
                Checks.checkParameterNotNull(it, "v");
                owner.onClick(it);
                break;
            }
            case 2: {
                WhatBenefitsAreYouLookingForFragment owner = this.fragment;
                int i = WhatBenefitsAreYouLookingForFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(owner, "this$0");
                Checks.checkParameterNotNull(it, "v");
                owner.onClick(it);
                break;
            }
            case 3: {
                WhatBenefitsAreYouLookingForFragment owner = this.fragment;
                int i = WhatBenefitsAreYouLookingForFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(owner, "this$0");
                Checks.checkParameterNotNull(it, "v");
                owner.onClick(it);
                break;
            }
            case 4: {
                WhatBenefitsAreYouLookingForFragment owner = this.fragment;
                int i = WhatBenefitsAreYouLookingForFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(owner, "this$0");
                Checks.checkParameterNotNull(it, "v");
                owner.onClick(it);
                break;
            }
            case 5: {
                WhatBenefitsAreYouLookingForFragment owner = this.fragment;
                int i = WhatBenefitsAreYouLookingForFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(owner, "this$0");
                Checks.checkParameterNotNull(it, "v");
                owner.onClick(it);
                break;
            }
            case 6: {
                WhatBenefitsAreYouLookingForFragment owner = this.fragment;
                int i = WhatBenefitsAreYouLookingForFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(owner, "this$0");
                // Feedback is given only while the fragment is attached; popBackStack still runs
                // when the context is null.
                Context context = owner.getContext();
                if (context != null) {
                    // The host must be an OnboardingActivity for this cast to succeed.
                    OnboardingActivity onboardingActivity = (OnboardingActivity) owner.getActivity();
                    if (onboardingActivity != null) {
                        onboardingActivity.vibrateDevice(context);
                    }
                }
                NavigationHelper.findNavController(owner).popBackStack();
                break;
            }
            default: {
                WhatBenefitsAreYouLookingForFragment owner = this.fragment;
                int i = WhatBenefitsAreYouLookingForFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(owner, "this$0");
                // Same attached-only feedback as position 6 before moving forward.
                Context context = owner.getContext();
                if (context != null) {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) owner.getActivity();
                    if (onboardingActivity != null) {
                        onboardingActivity.vibrateDevice(context);
                    }
                }
                // The destination check stops a second navigation to the content-interest screen
                // once it is already current.
                NavDestination destination = NavigationHelper.findNavController(owner).getCurrentDestination();
                if ((destination == null || destination.getId() != R.id.whatTypeOfContentAreYouInterestedInOBFragment)) {
                    // The action id used here belongs to this screen, while the id compared above
                    // is the content-interest destination itself.
                    NavigationHelper.findNavController(owner).navigate(R.id.action_whatBenefitsAreYouLookingForFragment_to_whatTypeOfContentAreYouInterestedInOBFragment, null, null);
                    break;
                }
                break;
            }
        }
    }
}
