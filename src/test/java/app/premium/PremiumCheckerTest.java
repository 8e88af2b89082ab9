/*
 * Checks PremiumChecker against the purchases library's shared test instance. checkPremium answers
 * through a callback once the main looper runs, and the answer is stored; the fetch's error
 * handler falls back to that stored status.
 */
package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import ambient.ui.ResultHandler;

import com.project.rbxproject.TestSupport;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PremiumCheckerTest {

    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    /**
     * Runs a check whose answer is ignored and drains the main looper, so the answer and the
     * status it stores take effect before the caller asserts.
     */
    private static void check() {
        PremiumChecker.checkPremium(isPremium -> kotlin.Unit.INSTANCE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Without a purchase the store answers no entitlement, so the paywall's check reports a free user. */
    @Test
    public void userWithoutPurchaseIsFree() {
        List<Object> answers = new ArrayList<>();
        PremiumChecker.checkPremium(isPremium -> answers.add(isPremium));
        // The answer comes back through the main looper, so the looper is drained before the list
        // is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(Boolean.FALSE), answers);
        assertFalse(PremiumChecker.isPremium());
    }

    /**
     * An active entitlement makes the user premium and is stored; when a later fetch fails (the
     * fetch's error handler), the stored status stands.
     */
    @Test
    public void activeEntitlementIsStoredAndUsedWhenFetchFails() {
        Purchases.getSharedInstance().grantEntitlementForTest("pro");
        check();
        assertTrue(PremiumChecker.isPremium());
        // Clearing the live flag leaves the stored status, which the error handler built with 2
        // then restores to true.
        PremiumChecker.setPremium(false);
        new ResultHandler(2).invoke(new PurchasesError(PurchasesErrorCode.StoreProblemError, "offline"));
        assertTrue(PremiumChecker.isPremium());

        Purchases.getSharedInstance().resetForTest();
        // Once the entitlement is removed, a fresh check overwrites the stored status with false
        // as well.
        check();
        assertFalse(PremiumChecker.isPremium());
        assertFalse(PremiumChecker.cachedStatus());
    }
}
