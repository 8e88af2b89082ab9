/*
 * Handles taps on the content-interest onboarding screen, the step that the other follow-up
 * screens move forward to. A listener is bound to one button by the integer given at construction,
 * and every branch vibrates through the host OnboardingActivity first. Position 0 records the
 * user's current selection as an analytics event and then moves on to the listening-tip screen;
 * position 1 goes back; any other value moves on to the listening-tip screen without recording.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import kotlin.collections.MapsKt;
import app.strings.StringTable;
import com.project.rbxproject.Onboarding.OnboardingActivity;
import com.project.rbxproject.Onboarding.WhatTypeOfContentAreYouInterestedInOBFragment;
import com.project.rbxproject.R;

import app.mixes.AnalyticsTracker;

import kotlin.Pair;

import androidx.navigation.NavDestination;

import navigation.NavigationHelper;

import support.Checks;

public final class WhatTypeOfContentClickListener implements View.OnClickListener {
    /**
     * Only 0 sends analytics; 1 goes back, and every other value, negatives included, continues
     * without tracking.
     */
    public final int position;

    public final WhatTypeOfContentAreYouInterestedInOBFragment fragment;

    public WhatTypeOfContentClickListener(WhatTypeOfContentAreYouInterestedInOBFragment fragment, int i) {
        this.position = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.position) {
            case 0: {
                WhatTypeOfContentAreYouInterestedInOBFragment owner = this.fragment;
                int i = WhatTypeOfContentAreYouInterestedInOBFragment.defaultValue;
                Checks.checkParameterNotNull(owner, StringTable.paramName);
                Context context = owner.getContext();
                if (context != null) {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) owner.getActivity();
                    if (onboardingActivity != null) {
                        onboardingActivity.vibrateDevice(context);
                    }
                }
                // The wrapper must be set before position 0 is clicked; when it is null the click
                // ends in an exception after the vibration, and no navigation happens.
                AnalyticsTracker analyticsTracker = owner.mixpanelWrapper;
                if (analyticsTracker != null) {
                    // The selection is sent as the toString() of selectedIds taken at tap time, so
                    // the event reflects the choices present when the button was pressed.
                    analyticsTracker.trackEventWithParams("ob_what_content_are_you_interested_in", MapsKt.mapOf(new Pair("content", owner.selectedIds.toString())));
                    // Tracking comes before the destination check, so a tap while the
                    // listening-tip screen is already current records another event but does not
                    // navigate.
                    NavDestination destination = NavigationHelper.findNavController(owner).getCurrentDestination();
                    if ((destination == null || destination.getId() != R.id.listeningTipFragmentOb)) {
                        NavigationHelper.findNavController(owner).navigate(R.id.action_whatTypeOfContentAreYouInterestedInOBFragment_to_listeningTipFragmentOb, null, null);
                        break;
                    }
                } else {
                    Checks.throwUninitialized("mixpanelWrapper");
                    throw null;
                }
                break;
            }
            case 1: {
                WhatTypeOfContentAreYouInterestedInOBFragment owner = this.fragment;
                int i = WhatTypeOfContentAreYouInterestedInOBFragment.defaultValue;
                Checks.checkParameterNotNull(owner, StringTable.paramName);
                Context context = owner.getContext();
                if (context != null) {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) owner.getActivity();
                    if (onboardingActivity != null) {
                        onboardingActivity.vibrateDevice(context);
                    }
                }
                // Going back records nothing, so choices made on this screen are not reported on
                // this path.
                NavigationHelper.findNavController(owner).popBackStack();
                break;
            }
            default: {
                WhatTypeOfContentAreYouInterestedInOBFragment owner = this.fragment;
                int i = WhatTypeOfContentAreYouInterestedInOBFragment.defaultValue;
                Checks.checkParameterNotNull(owner, StringTable.paramName);
                Context context = owner.getContext();
                if (context != null) {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) owner.getActivity();
                    if (onboardingActivity != null) {
                        onboardingActivity.vibrateDevice(context);
                    }
                }
                // Same guard as position 0 but with no event recorded.
                NavDestination destination = NavigationHelper.findNavController(owner).getCurrentDestination();
                if ((destination == null || destination.getId() != R.id.listeningTipFragmentOb)) {
                    NavigationHelper.findNavController(owner).navigate(R.id.action_whatTypeOfContentAreYouInterestedInOBFragment_to_listeningTipFragmentOb, null, null);
                    break;
                }
                break;
            }
        }
    }
}
