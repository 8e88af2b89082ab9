package com.project.rbxproject.Fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.rbxproject.R;
import com.revenuecat.purchases.Purchases;

import app.premium.PremiumChecker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Settings, reached by the destination Home's settings button navigates to, in the main graph. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @After
    public void closeDatabaseAndEndEntitlement() {
        MainGraphHost.closeDatabase();
        Purchases.getSharedInstance().resetForTest();
        PremiumChecker.setPremium(false);
        PremiumChecker.customerInfo = null;
    }

    /** Each row opens its page and each page's back arrow returns to the list; a free user's subscription row opens the plans. */
    @Test
    public void rowsOpenTheirPages() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment, R.id.homeFragment);
        app.nav.navigate(R.id.settingsFragment);
        MainGraphHost.idle();
        RecyclerView list = app.shown().requireView().findViewById(R.id.settings_recyclerview);
        assertEquals(4, list.getAdapter().getItemCount());

        open(app, 1, R.id.howToUseFragment);
        app.shown().requireView().findViewById(R.id.back_arrow).performClick();
        assertEquals(R.id.settingsFragment, app.at());

        open(app, 2, R.id.backgroundListeningFragmentInfo);
        app.shown().requireView().findViewById(R.id.check_app_status_button).performClick();
        Intent appPage = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appPage.getAction());
        app.shown().requireView().findViewById(R.id.back_arrow).performClick();
        assertEquals(R.id.settingsFragment, app.at());

        open(app, 0, R.id.managePremiumActivityFragment);
    }

    /** With the store's entitlement the subscription row says Premium and opens manage subscription, whose back arrow returns. */
    @Test
    public void premiumUsersSubscriptionRowOpensManageSubscription() {
        Purchases.getSharedInstance().grantEntitlementForTest("pro");
        MainGraphHost app = new MainGraphHost(R.id.homeFragment, R.id.homeFragment);
        app.nav.navigate(R.id.settingsFragment);
        MainGraphHost.idle();
        RecyclerView list = app.shown().requireView().findViewById(R.id.settings_recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView status = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sub_head);
        assertEquals("Premium", status.getText().toString());

        open(app, 0, R.id.manageSubscriptionFragment);
        app.shown().requireView().findViewById(R.id.action_overlay).performClick();
        MainGraphHost.idle();
        assertEquals(R.id.settingsFragment, app.at());
    }

    private static void open(MainGraphHost app, int row, int page) {
        MainGraphHost.idle();
        RecyclerView list = app.shown().requireView().findViewById(R.id.settings_recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        MainGraphHost.idle();
        assertEquals(page, app.at());
    }
}
