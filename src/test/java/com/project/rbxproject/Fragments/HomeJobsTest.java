/*
 * Drives Home in the main navigation graph under Robolectric and checks what it shows and what its
 * buttons do. Each test builds a fresh MainGraphHost started at homeFragment and reads the view of
 * the fragment it shows. Results that arrive later are polled with TestSupport.waitFor, while
 * navigation is settled with TestSupport.idle. One test feeds prices into the activity's
 * SubscriptionViewModel to reach the offer card. Another follows the share button into the started
 * chooser and the cached image. The last opens the what's-new page and checks both ways back to
 * Home.
 */
package com.project.rbxproject.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.main.PreferenceStore;
import app.pricing.PriceUpdaterKt;
import app.pricing.SubscriptionViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.project.rbxproject.R;
import com.project.rbxproject.TestSupport;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Reads a TextView's text by id; a cast failure here means the id names another kind of view.
     */
    private static String text(View home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Applied around each test, so preferences and data left by one test do not reach the next.
     */
    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    @Test
    public void homeShowsGreetingDateRowsAndTheOfferToAFreeUser() throws Exception {
        // The splash stores the quote of the day (DailyQuoteLoader).
        PreferenceStore.setQuote(RuntimeEnvironment.getApplication(), "Be here");
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        View home = app.shown().requireView();

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Recomputes Home's greeting from the same clock, e.g. hour 13 gives "Good afternoon", 18
        // "Good evening" and 22 "Good night".
        String greeting = hour < 12 ? "Good morning" : hour < 16 ? "Good afternoon" : hour < 21 ? "Good evening" : "Good night";
        assertEquals(greeting, text(home, R.id.time_of_day));
        assertEquals(new SimpleDateFormat("EEEE, MMMM d").format(new Date()), text(home, R.id.date));
        // The stored quote is shown wrapped in double quotes.
        assertEquals("\"Be here\"", text(home, R.id.quote_text_view));
        // The three counts are the fixed contents of Home's built-in rows.
        assertEquals(9, ((RecyclerView) home.findViewById(R.id.recently_added_recyclerview)).getAdapter().getItemCount());
        assertEquals(8, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(9, ((RecyclerView) home.findViewById(R.id.solfeggio_recyclerview)).getAdapter().getItemCount());
        // The store's prices, as MainActivityCallback stores them from the offerings (which MainActivity
        // fetches past its start-up check), reach Home's offer card: it offers the yearly saving.
        SubscriptionViewModel pricing = new ViewModelProvider(app.activity).get(SubscriptionViewModel.class);
        // updatePrices is a suspend function, so it is run to completion through runBlocking with
        // the coroutine's continuation passed in.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) ->
                PriceUpdaterKt.updatePrices(pricing, "4,99 €", "39,99 €", null, false, null, "EUR", null, null, (Continuation<? super Unit>) done));
        // The label is expected for 39,99 a year against twelve months at 4,99 (59,88), about a
        // third less; it appears only after the view model's update reaches Home, hence the
        // polling.
        TestSupport.waitFor(() -> text(home, R.id.title_special_offer_inside_cardview).equals("Save 33%"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.special_offer_layout).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.special_offer_title).getVisibility());
    }

    @Test
    public void theShareButtonSendsAPictureOfTheQuoteCardThroughTheFileProvider() throws Exception {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        app.shown().requireView().findViewById(R.id.share_button).performClick();

        // A one-slot array lets the polling lambda keep the intent it found.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is saved in the same
        // step that checks for it.
        TestSupport.waitFor(() -> (started[0] = Shadows.shadowOf(app.activity).getNextStartedActivity()) != null);
        Intent chooser = started[0];
        // The started intent is a chooser that carries the real send intent as its extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.project.rbxproject.fileProvider/images/image.png", image.toString());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        File file = new File(new File(app.activity.getCacheDir(), "images"), "image.png");
        View card = app.activity.findViewById(R.id.today_meditation_constraint);
        // The shared picture is the quote card drawn at its laid-out width.
        assertEquals(card.getWidth(), BitmapFactory.decodeFile(file.getPath()).getWidth());
    }

    /** Nothing in the app navigates to the what's-new page, so the test opens its destination. */
    @Test
    public void theWhatsNewPageDismissesBackHomeOrOpensHomeAtTheMixes() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        app.nav.navigate(R.id.project1WhatsNewPage);
        // Lets the navigation finish so that shown() returns the what's-new page.
        TestSupport.idle();
        app.shown().requireView().findViewById(R.id.dismiss).performClick();
        TestSupport.idle();
        assertEquals(R.id.homeFragment, app.at());

        app.nav.navigate(R.id.project1WhatsNewPage);
        TestSupport.idle();
        app.shown().requireView().findViewById(R.id.start_listening_button).performClick();
        TestSupport.idle();
        assertEquals(R.id.homeFragment, app.at());
        // The start-listening button returns to Home with its showMixes flag set, unlike the
        // dismiss button.
        assertTrue(((HomeFragment) app.shown()).showMixes);
    }
}
