package com.project.rbxproject.premium;

import static com.project.rbxproject.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.project.rbxproject.Fragments.MainGraphHost;
import com.project.rbxproject.R;
import com.project.rbxproject.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import strings.StringDecoder;

/** The special offer, opened by the offer card Home shows a free user. */
@RunWith(RobolectricTestRunner.class)
public class SpecialOfferActivityFragmentTest {
    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    private static MainGraphHost openOffer() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        app.shown().requireView().findViewById(R.id.upgrade_to_premium_button_special_offer).performClick();
        idle();
        assertEquals(R.id.specialOfferActivityFragment, app.at());
        return app;
    }

    /**
     * With no store offerings (the billing stand-in answers them with its store error) the offer
     * button buys nothing: it reports the missing offer and stays enabled. Asking for the customer
     * info again and the toast need MainActivity as host, whose onCreate stops at its hidden-string check.
     */
    @Test
    public void buyingWithoutOfferingsReportsTheMissingOffer() {
        MainGraphHost app = openOffer();
        ShadowLog.clear();

        View buy = app.shown().requireView().findViewById(R.id.offer_button);
        buy.performClick();

        String event = StringDecoder.decode(-8362314986721416287L);
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith(event)));
        assertTrue(buy.isEnabled());
    }

    /** The exit button asks to confirm leaving the one-time offer; skipping it goes home. */
    @Test
    public void skippingTheOfferGoesHome() {
        MainGraphHost app = openOffer();

        app.shown().requireView().findViewById(R.id.exit_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.skip_button).performClick();
        idle();

        assertEquals(R.id.homeFragment, app.at());
    }
}
