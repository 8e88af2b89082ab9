package com.project.rbxproject.Onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.project.rbxproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest {

    private static NavHostFragment host(OnboardingActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                return (NavHostFragment) f;
            }
        }
        throw new AssertionError("no nav host");
    }

    private static void click(NavHostFragment host, int id) {
        View view = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The experience question's action opens the first follow-up, whose continue button opens the
     * benefits question; a follow-up's continue opens the content question and back returns.
     */
    @Test
    public void followUpScreensLeadThroughTheQuestions() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        NavHostFragment host = host(activity);
        NavController nav = host.getNavController();
        assertEquals(R.id.experienceWithBinauralBeatsFragment, nav.getCurrentDestination().getId());

        nav.navigate(R.id.action_experienceWithBinauralBeatsFragment_to_onboardingFollowUpScreenOne);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.onboardingFollowUpScreenOne, nav.getCurrentDestination().getId());
        click(host, R.id.continue_button);
        assertEquals(R.id.whatBenefitsAreYouLookingForFragment, nav.getCurrentDestination().getId());

        nav.navigate(R.id.stressAndAnxietyFollowUpFragment);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        click(host, R.id.continue_button);
        assertEquals(R.id.whatTypeOfContentAreYouInterestedInOBFragment, nav.getCurrentDestination().getId());
        click(host, R.id.back_button_ob);
        assertEquals(R.id.stressAndAnxietyFollowUpFragment, nav.getCurrentDestination().getId());
        click(host, R.id.back_button_ob);
        assertEquals(R.id.whatBenefitsAreYouLookingForFragment, nav.getCurrentDestination().getId());
    }

    /** The listening tip leads to the personalizing screen, which closes onboarding after its message. */
    @Test
    public void listeningTipLeadsToPersonalizingWhichFinishes() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        NavHostFragment host = host(activity);
        NavController nav = host.getNavController();
        nav.navigate(R.id.listeningTipFragmentOb);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        click(host, R.id.continue_button);
        assertEquals(R.id.personalizingOnboardingFragment, nav.getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(activity.isFinishing());
    }
}
