package com.project.rbxproject.Fragments;

import static com.project.rbxproject.TestSupport.idle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.rbxproject.R;
import com.project.rbxproject.TestSupport;
import com.revenuecat.purchases.Purchases;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Settings, opened by Home's settings button in the main graph. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    private static MainGraphHost openSettings() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        app.shown().requireView().findViewById(R.id.settings_icon).performClick();
        idle();
        assertEquals(R.id.settingsFragment, app.at());
        return app;
    }

    /**
     * Each row opens its page and each page's back arrow returns to the list; a free user's
     * subscription row opens the plans. The rate row calls MainActivity.showRatingSheet, which this
     * host is not.
     */
    @Test
    public void rowsOpenTheirPages() {
        MainGraphHost app = openSettings();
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

    /**
     * With the store's entitlement the subscription row says Premium and opens manage subscription:
     * its cancel button opens the store's subscriptions page when the network has internet, and its
     * back area returns.
     */
    @Test
    public void premiumUsersSubscriptionRowOpensManageSubscription() {
        Purchases.getSharedInstance().grantEntitlementForTest("pro");
        MainGraphHost app = openSettings();
        RecyclerView list = app.shown().requireView().findViewById(R.id.settings_recyclerview);
        TestSupport.layOut(list, 1000, 2000);
        TextView status = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sub_head);
        assertEquals("Premium", status.getText().toString());

        open(app, 0, R.id.manageSubscriptionFragment);
        TestSupport.goOnline(app.activity);
        app.shown().requireView().findViewById(R.id.cancel_subscription_button).performClick();
        Intent store = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", store.getDataString());

        app.shown().requireView().findViewById(R.id.action_overlay).performClick();
        idle();
        assertEquals(R.id.settingsFragment, app.at());
    }

    private static void open(MainGraphHost app, int row, int page) {
        idle();
        RecyclerView list = app.shown().requireView().findViewById(R.id.settings_recyclerview);
        TestSupport.layOut(list, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
        assertEquals(page, app.at());
    }
}
