package com.project.rbxproject.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.pricing.PriceUpdaterKt;
import app.pricing.SubscriptionViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.project.rbxproject.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private static String text(View home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @After
    public void closeDatabases() throws InterruptedException {
        HomeHost.closeDatabases();
    }

    @Test
    public void homeShowsGreetingDateRowsAndTheOfferToAFreeUser() throws Exception {
        // The splash stores the quote of the day (DailyQuoteLoader).
        app.main.PreferenceStore.setQuote(org.robolectric.RuntimeEnvironment.getApplication(), "Be here");
        HomeHost host = BeatLibraryJobsTest.openHome();
        View home = host.current().requireView();

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String greeting = hour < 12 ? "Good morning" : hour < 16 ? "Good afternoon" : hour < 21 ? "Good evening" : "Good night";
        assertEquals(greeting, text(home, R.id.time_of_day));
        assertEquals(new SimpleDateFormat("EEEE, MMMM d").format(new Date()), text(home, R.id.date));
        assertEquals("\"Be here\"", text(home, R.id.quote_text_view));
        assertEquals(9, ((RecyclerView) home.findViewById(R.id.recently_added_recyclerview)).getAdapter().getItemCount());
        assertEquals(8, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(9, ((RecyclerView) home.findViewById(R.id.solfeggio_recyclerview)).getAdapter().getItemCount());
        // The store's prices reach Home through the pricing table: the card offers the yearly saving.
        SubscriptionViewModel pricing = new ViewModelProvider(host).get(SubscriptionViewModel.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) ->
                PriceUpdaterKt.updatePrices(pricing, "4,99 €", "39,99 €", null, false, null, "EUR", null, null, (Continuation<? super Unit>) done));
        for (int i = 0; i < 300 && !text(home, R.id.title_special_offer_inside_cardview).equals("Save 33%"); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals("Save 33%", text(home, R.id.title_special_offer_inside_cardview));
        assertEquals(View.VISIBLE, home.findViewById(R.id.special_offer_layout).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.special_offer_title).getVisibility());
    }

    @Test
    public void theShareButtonSendsAPictureOfTheQuoteCardThroughTheFileProvider() throws Exception {
        HomeHost host = BeatLibraryJobsTest.openHome();
        host.current().requireView().findViewById(R.id.share_button).performClick();

        Intent chooser = null;
        for (int i = 0; i < 100 && chooser == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            chooser = Shadows.shadowOf(host).getNextStartedActivity();
            if (chooser == null) Thread.sleep(20);
        }
        assertNotNull(chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.project.rbxproject.fileProvider/images/image.png", image.toString());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        File file = new File(new File(host.getCacheDir(), "images"), "image.png");
        View card = host.findViewById(R.id.today_meditation_constraint);
        assertEquals(card.getWidth(), BitmapFactory.decodeFile(file.getPath()).getWidth());
    }

    @Test
    public void theWhatsNewPageDismissesBackHomeOrOpensHomeAtTheMixes() {
        HomeHost host = BeatLibraryJobsTest.openHome();
        host.nav().navigate(R.id.project1WhatsNewPage);
        BeatLibraryJobsTest.idle();
        host.current().requireView().findViewById(R.id.dismiss).performClick();
        BeatLibraryJobsTest.idle();
        assertEquals(R.id.homeFragment, host.nav().getCurrentDestination().getId());

        host.nav().navigate(R.id.project1WhatsNewPage);
        BeatLibraryJobsTest.idle();
        host.current().requireView().findViewById(R.id.start_listening_button).performClick();
        BeatLibraryJobsTest.idle();
        assertEquals(R.id.homeFragment, host.nav().getCurrentDestination().getId());
        assertTrue(((HomeFragment) host.current()).showMixes);
    }
}
