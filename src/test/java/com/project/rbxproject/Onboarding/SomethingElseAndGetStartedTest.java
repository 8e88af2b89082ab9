package com.project.rbxproject.Onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.main.PreferenceStore;

import com.project.rbxproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SomethingElseAndGetStartedTest {

    private static NavHostFragment host(OnboardingActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                return (NavHostFragment) f;
            }
        }
        throw new AssertionError("no nav host");
    }

    private static View current(NavHostFragment host, int id) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
    }

    private static void click(NavHostFragment host, int id) {
        current(host, id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The counter shows the typed length over 20 and turns red only at exactly 20; continue opens
     * the content question and back returns.
     */
    @Test
    public void somethingElseCountsTheAnswerAndContinues() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        NavHostFragment host = host(activity);
        NavController nav = host.getNavController();
        nav.navigate(R.id.somethingElseFragment);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        EditText answer = (EditText) current(host, R.id.edit_text_answer);
        TextView counter = (TextView) current(host, R.id.counter_text);
        answer.setText("12345678901234567890");
        assertEquals("20/20", counter.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.red_500), counter.getCurrentTextColor());
        answer.setText("tired");
        assertEquals("5/20", counter.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.primary_white), counter.getCurrentTextColor());

        click(host, R.id.continue_button);
        assertEquals(R.id.whatTypeOfContentAreYouInterestedInOBFragment, nav.getCurrentDestination().getId());
        nav.popBackStack();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        click(host, R.id.back_button_ob);
        assertEquals(R.id.experienceWithBinauralBeatsFragment, nav.getCurrentDestination().getId());
    }

    /** Opening "get started" marks onboarding done; its button leads to the onboarding start. */
    @Test
    public void getStartedMarksOnboardingDoneAndLeadsToTheStart() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        NavHostFragment host = host(activity);
        NavController nav = host.getNavController();
        nav.navigate(R.id.getStartedFragment);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PreferenceStore.isOnboardingCompleted(activity));
        click(host, R.id.get_started_button);
        assertEquals(R.id.experienceWithBinauralBeatsFragment, nav.getCurrentDestination().getId());
    }
}
