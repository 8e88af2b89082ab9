package com.project.rbxproject.premium;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.project.rbxproject.Fragments.MainGraphHost;
import com.project.rbxproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SpecialOfferActivityFragmentTest {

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
