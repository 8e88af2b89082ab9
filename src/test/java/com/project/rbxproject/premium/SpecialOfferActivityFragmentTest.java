package com.project.rbxproject.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.project.rbxproject.Fragments.MainGraphHost;
import com.project.rbxproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class SpecialOfferActivityFragmentTest {

    @After
    public void closeDatabase() {
        MainGraphHost.closeDatabase();
    }

    /**
     * With no store offerings (the billing stand-in answers them with its store error) the offer
     * button buys nothing: it reports the missing offer and stays enabled. Asking for the customer
     * info again and the toast need MainActivity as host, whose onCreate stops at its hidden-string check.
     */
    @Test
    public void buyingWithoutOfferingsReportsTheMissingOffer() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment, R.id.homeFragment);
        app.nav.navigate(R.id.specialOfferActivityFragment);
        MainGraphHost.idle();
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
        MainGraphHost app = new MainGraphHost(R.id.homeFragment, R.id.homeFragment);
        app.nav.navigate(R.id.specialOfferActivityFragment);
        MainGraphHost.idle();

        app.shown().requireView().findViewById(R.id.exit_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.skip_button).performClick();
        MainGraphHost.idle();

        assertEquals(R.id.homeFragment, app.at());
    }
}
