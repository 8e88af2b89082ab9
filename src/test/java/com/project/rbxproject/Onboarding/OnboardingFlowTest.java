package com.project.rbxproject.Onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest {
    private OnboardingActivity activity;
    private NavController nav;

    /** Starts onboarding as MainActivity does, with a plain intent. */
    private void start() {
        Context context = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(OnboardingActivity.class, new Intent(context, OnboardingActivity.class)).setup().get();
        nav = NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private View current(int id) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
    }

    private void tap(int id) {
        current(id).performClick();
        idle();
    }

    /** The system back key, as a device sends it. */
    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private int at() {
        return nav.getCurrentDestination().getId();
    }

    /** Get started, an experience answer and the first follow-up lead to the benefits question. */
    private void toBenefits() {
        tap(R.id.get_started_button);
        tap(R.id.never_used_before_btn);
        assertEquals(R.id.onboardingFollowUpScreenOne, at());
        tap(R.id.continue_button);
        assertEquals(R.id.whatBenefitsAreYouLookingForFragment, at());
    }

    /**
     * A new user taps from the first screen through the questions and a follow-up to the
     * personalizing screen; onboarding is then marked done, back is ignored there, and the screen
     * closes onboarding after its message.
     */
    @Test
    public void newUserGoesThroughOnboardingAndIsDone() {
        assertFalse(PreferenceStore.isOnboardingCompleted(RuntimeEnvironment.getApplication()));
        start();
        assertTrue(current(R.id.get_started_button).isShown());
        assertEquals(R.id.introScreen, at());
        toBenefits();
        tap(R.id.improved_sleep_btn);
        assertEquals(R.id.didYouKnowSleepFollowUpFragment, at());
        tap(R.id.continue_button);
        assertEquals(R.id.whatTypeOfContentAreYouInterestedInOBFragment, at());
        tap(R.id.continue_button);
        assertEquals(R.id.listeningTipFragmentOb, at());
        tap(R.id.continue_button);
        assertEquals(R.id.personalizingOnboardingFragment, at());
        assertEquals("Crafting your personalized experience for Sleep & Relaxation",
                ((TextView) current(R.id.title)).getText().toString());
        assertTrue(PreferenceStore.isOnboardingCompleted(activity));

        pressBack();
        assertEquals(R.id.personalizingOnboardingFragment, at());
        assertFalse(activity.isFinishing());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(activity.isFinishing());
    }

    /**
     * Back on the first screen is ignored and its back arrow stays hidden; on the experience
     * question the arrow shows, and back logs its event and returns to the first screen.
     */
    @Test
    public void backIsIgnoredOnTheFirstScreenAndReturnsFromTheQuestion() {
        start();
        View arrow = activity.findViewById(R.id.back_button_ob);
        pressBack();
        assertEquals(R.id.introScreen, at());
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, arrow.getVisibility());

        tap(R.id.get_started_button);
        assertEquals(R.id.experienceWithBinauralBeatsFragment, at());
        assertEquals(View.VISIBLE, arrow.getVisibility());
        ShadowLog.clear();
        pressBack();
        assertEquals(R.id.introScreen, at());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.equals("ob_experience_back")));
        assertEquals(View.GONE, arrow.getVisibility());
    }

    /** Each benefit answer opens its own follow-up, and back returns to the question. */
    @Test
    public void eachBenefitLeadsToItsFollowUp() {
        start();
        toBenefits();
        int[][] answers = {
                {R.id.improved_sleep_btn, R.id.didYouKnowSleepFollowUpFragment},
                {R.id.reduce_stress_and_anxiety_btn, R.id.stressAndAnxietyFollowUpFragment},
                {R.id.enhance_meditation_btn, R.id.meditationFollowUpFragment},
                {R.id.focus_and_productivity_btn, R.id.increaseFocusAndProductivityFollowUpFragment},
                {R.id.pain_relief_btn, R.id.painReliefFragmentOnboarding},
                {R.id.something_else_btn, R.id.somethingElseFragment}};
        for (int[] answer : answers) {
            tap(answer[0]);
            assertEquals(answer[1], at());
            pressBack();
            assertEquals(R.id.whatBenefitsAreYouLookingForFragment, at());
        }
    }

    /**
     * The "something else" answer's counter shows the typed length over 20 and turns red only at
     * 20; continue opens the content question.
     */
    @Test
    public void somethingElseCountsTheAnswerAndContinues() {
        start();
        toBenefits();
        tap(R.id.something_else_btn);

        EditText answer = (EditText) current(R.id.edit_text_answer);
        TextView counter = (TextView) current(R.id.counter_text);
        answer.setText("12345678901234567890");
        assertEquals("20/20", counter.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.red_500), counter.getCurrentTextColor());
        answer.setText("tired");
        assertEquals("5/20", counter.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.primary_white), counter.getCurrentTextColor());

        tap(R.id.continue_button);
        assertEquals(R.id.whatTypeOfContentAreYouInterestedInOBFragment, at());
    }

    /** A quick second tap on skip, before the follow-up shows, is ignored. */
    @Test
    public void quickSecondSkipIsIgnored() {
        start();
        tap(R.id.get_started_button);
        View skip = current(R.id.skip_button);
        skip.performClick();
        skip.performClick();
        idle();
        assertEquals(R.id.onboardingFollowUpScreenOne, at());
    }

    /** A quick tap on a second benefit, before the first one's follow-up shows, is ignored. */
    @Test
    public void quickSecondBenefitIsIgnored() {
        start();
        toBenefits();
        View stress = current(R.id.reduce_stress_and_anxiety_btn);
        current(R.id.improved_sleep_btn).performClick();
        stress.performClick();
        idle();
        assertEquals(R.id.didYouKnowSleepFollowUpFragment, at());
    }
}
