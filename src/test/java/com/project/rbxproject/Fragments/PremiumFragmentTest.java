package com.project.rbxproject.Fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.TestSupport;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PackageType;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.mixes.BillingPeriod;
import app.mixes.ToastDialog;
import kotlin.Unit;
import strings.StringDecoder;

/**
 * The premium tab in the main graph. Its purchase buttons stop at PremiumFragment.isNetworkAvailable,
 * which asks for the system service under a hidden name, so the tab's test goes as far as choosing
 * the plan, and the purchase test begins behind that check.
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

    /**
     * Buying the chosen plan: PremiumFragment.startPurchase hands its package to
     * MainActivity.purchasePackage. MainActivity.onCreate stops at its hidden-string check, so the
     * call is made on an attached, uncreated MainActivity with the toast dialog its onCreate makes.
     * Online, the billing stand-in refuses the purchase: its store error is shown and the callback
     * that turns the paywall's buttons back on runs.
     */
    @Test
    public void buyingAPlanShowsTheStoresError() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        main.toastDialog = new ToastDialog(main);
        TestSupport.goOnline(main);
        StoreProduct yearly = new StoreProduct("yearly", new Price("$29.99", 29_990_000L, "USD"), null, 12);
        boolean[] buttonsBack = {false};

        main.purchasePackage(new Package("$rc_annual", PackageType.ANNUAL, yearly, "default"), () -> {
            buttonsBack[0] = true;
            return Unit.INSTANCE;
        });
        TestSupport.waitFor(() -> buttonsBack[0]);

        TextView message = main.toastDialog.findViewById(R.id.toastMessage);
        assertEquals("There was a problem with the store.", message.getText().toString());
    }
}
