package com.project.rbxproject.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The page is hosted in a plain activity: MainActivity's onCreate stops at a comparison of two hidden
 * strings (MainActivity.kt:1586), so the page cannot be reached through it here.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageSubscriptionFragmentTest {

    /** "Cancel subscription" opens the store's subscriptions page when the network has internet. */
    @Test
    public void cancelOpensTheStoreSubscriptionsPage() {
        FragmentActivity activity = host();
        ManageSubscriptionFragment page = show(activity);
        ConnectivityManager cm = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        page.binding.cancelSubscriptionButton.performClick();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", next.getDataString());
    }

    /** Without an active network nothing is opened (the toast needs MainActivity as host). */
    @Test
    public void cancelWithoutNetworkOpensNothing() {
        FragmentActivity activity = host();
        ManageSubscriptionFragment page = show(activity);
        ConnectivityManager cm = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setDefaultNetworkActive(false);
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);

        page.binding.cancelSubscriptionButton.performClick();

        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static ManageSubscriptionFragment show(FragmentActivity activity) {
        ManageSubscriptionFragment page = new ManageSubscriptionFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}
