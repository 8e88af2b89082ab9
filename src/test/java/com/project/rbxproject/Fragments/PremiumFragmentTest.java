package com.project.rbxproject.Fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.project.rbxproject.R;
import com.project.rbxproject.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.mixes.BillingPeriod;
import strings.StringDecoder;

/**
 * The premium tab in the main graph. Its purchase buttons stop at PremiumFragment.isNetworkAvailable,
 * which asks for the system service under a hidden name (PremiumFragment.kt, isNetworkAvailable), so
 * the test goes as far as choosing the plan.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumFragmentTest {

    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    /** The monthly card picks the monthly plan in both pickers and relabels buttons and amounts; a FAQ question opens its answer. */
    @Test
    public void choosingTheMonthlyPlanRelabelsTheTab() {
        MainGraphHost app = new MainGraphHost(R.id.premiumFragment);
        PremiumFragment tab = (PremiumFragment) app.shown();

        tab.binding.cardviewLayout.monthlyCard.performClick();

        assertEquals(BillingPeriod.MONTHLY, tab.selectedPeriod);
        assertEquals(StringDecoder.decode(-8362156605507408991L), tab.binding.premiumButton.getText().toString());
        assertEquals(tab.discountText, tab.binding.amountDueTv2.getText().toString());
        tab.binding.musicItem.questionText1.performClick();
        assertEquals(View.VISIBLE, tab.binding.musicItem.answerLayout1.getVisibility());
    }
}
