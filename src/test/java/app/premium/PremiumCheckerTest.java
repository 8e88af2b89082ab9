package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import ambient.ui.ResultHandler;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PremiumCheckerTest {

    @After
    public void backToFree() {
        PremiumChecker.setPremium(false);
    }

    /** Without a purchase the store answers no entitlement, so the paywall's check reports a free user. */
    @Test
    public void userWithoutPurchaseIsFree() {
        List<Object> answers = new ArrayList<>();
        PremiumChecker.checkPremium(isPremium -> answers.add(isPremium));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(Boolean.FALSE), answers);
        assertFalse(PremiumChecker.isPremium());
    }

    /**
     * An active entitlement makes the user premium and is stored; when a later fetch fails, the stored
     * status stands.
     */
    @Test
    public void activeEntitlementIsStoredAndUsedWhenFetchFails() {
        CustomerInfo paid = new CustomerInfo(new EntitlementInfos(Collections.singletonMap("pro", new EntitlementInfo("pro", true))));
        new ResultHandler(3).invoke(paid);
        assertTrue(PremiumChecker.isPremium());
        PremiumChecker.setPremium(false);
        new ResultHandler(2).invoke(new PurchasesError(PurchasesErrorCode.StoreProblemError, "offline"));
        assertTrue(PremiumChecker.isPremium());

        new ResultHandler(3).invoke(new CustomerInfo(new EntitlementInfos(Collections.<String, EntitlementInfo>emptyMap())));
        assertFalse(PremiumChecker.isPremium());
        assertFalse(PremiumChecker.cachedStatus());
    }
}
