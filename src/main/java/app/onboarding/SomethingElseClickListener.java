/*
 * Handles taps on the free-text "something else" onboarding screen; each listener is bound to one
 * button by the integer given at construction. Every branch vibrates through the host
 * OnboardingActivity first. Position 0 goes back, position 1 moves on to the content-interest
 * screen without recording anything, and any other position records the trimmed text the user
 * typed as an analytics event before taking the same forward route. The last branch reads the
 * fragment's analytics wrapper and view binding, so it must only fire while both are set.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import kotlin.collections.MapsKt;
import com.project.rbxproject.Onboarding.OnboardingActivity;
import com.project.rbxproject.Onboarding.SomethingElseFragment;
import com.project.rbxproject.R;

import app.view.binding.CounterBinding;

import app.mixes.AnalyticsTracker;

import kotlin.Pair;

import androidx.navigation.NavDestination;

import navigation.NavigationHelper;

import support.Checks;

import kotlin.text.StringsKt;

public final class SomethingElseClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 and 1, negatives included, lands in the default branch, the only one
     * that sends analytics.
     */
    public final int position;

    public final SomethingElseFragment fragment;

    public SomethingElseClickListener(SomethingElseFragment fragment, int i) {
        this.position = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.position) {
            case 0: {
                SomethingElseFragment owner = this.fragment;
                int i = SomethingElseFragment.defaultCode;
                Checks.checkParameterNotNull(owner, "this$0");
                Context context = owner.getContext();
                if (context != null) {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) owner.getActivity();
                    if (onboardingActivity != null) {
                        onboardingActivity.vibrateDevice(context);
                    }
                }
                NavigationHelper.findNavController(owner).popBackStack();
                break;
            }
            case 1: {
                SomethingElseFragment owner = this.fragment;
                int i = SomethingElseFragment.defaultCode;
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
                    NavigationHelper.findNavController(owner).navigate(R.id.action_somethingElseFragment_to_whatTypeOfContentAreYouInterestedInOBFragment, null, null);
                    break;
                }
                break;
            }
            default: {
                SomethingElseFragment owner = this.fragment;
                int i = SomethingElseFragment.defaultCode;
                Checks.checkParameterNotNull(owner, "this$0");
                Context context = owner.getContext();
                if (context != null) {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) owner.getActivity();
                    if (onboardingActivity != null) {
                        onboardingActivity.vibrateDevice(context);
                    }
                }
                // Vibration has already happened by this point, so a missing wrapper or binding
                // ends the click in an exception after the feedback and before any navigation.
                AnalyticsTracker analyticsTracker = owner.mixpanelWrapper;
                if (analyticsTracker == null) {
                    Checks.throwUninitialized("mixpanelWrapper");
                    throw null;
                }
                CounterBinding counterBinding = owner.binding;
                if (counterBinding != null) {
                    // Only surrounding whitespace is removed, so "  long walks  " is sent as "long
                    // walks" with the inner space kept.
                    analyticsTracker.trackEventWithParams("ob_something_else", MapsKt.mapOf(new Pair("response", StringsKt.trim(counterBinding.responseInput.getText().toString()).toString())));
                    // The event is recorded before the destination check, so a tap while the
                    // content-interest screen is already current records it again but does not
                    // navigate.
                    NavDestination destination = NavigationHelper.findNavController(owner).getCurrentDestination();
                    if ((destination == null || destination.getId() != R.id.whatTypeOfContentAreYouInterestedInOBFragment)) {
                        NavigationHelper.findNavController(owner).navigate(R.id.action_somethingElseFragment_to_whatTypeOfContentAreYouInterestedInOBFragment, null, null);
                        break;
                    }
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                break;
            }
        }
    }
}
