/*
 * Tests the launcher activity under Robolectric. Each test builds WelcomeActivity, runs the main
 * looper for 1600 ms, then reads the shared preferences it wrote, under keys from the same string
 * decoder, and compares them with the activity's quote list. The first test checks the stored
 * quote, its author and the start of MainActivity; the second seeds the day and index preferences
 * before launch to drive the same-day path.
 */
package com.project.rbxproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.main.PreferenceStore;
import com.project.rbxproject.premium.MyApplication;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** The launcher stores the quote of the day and its author, then opens the main screen. */
    @Test
    public void splashStoresTheQuoteOfTheDayAndOpensMain() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity activity = controller.get();
        // The assertions below read what the activity's delayed work wrote during these 1600 ms of
        // looper time.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));

        assertTrue(activity.getApplication() instanceof MyApplication);
        assertEquals(156, activity.quotes.size());
        SharedPreferences quotePrefs = activity.getSharedPreferences(strings.StringDecoder.decode(-8362194027557459039L), 0);
        String quote = quotePrefs.getString(strings.StringDecoder.decode(-8362194079097066591L), null);
        // Scans the whole list for the stored text; index stays -1 when nothing matches, which the
        // assertion reports with the stored value, and the last match wins if a text repeats.
        int index = -1;
        for (int i = 0; i < activity.quotes.size(); i++) {
            if (activity.quotes.get(i).first.equals(quote)) {
                index = i;
            }
        }
        assertTrue("stored quote is one of the list: " + quote, index >= 0);
        // The author is stored uppercased, so the list's author is uppercased with Locale.ROOT
        // before comparing.
        assertEquals(activity.quotes.get(index).second.toUpperCase(java.util.Locale.ROOT),
                PreferenceStore.getQuoteAuthor(activity));

        // The next started intent is the splash's hand-off; finishing the splash keeps it off the
        // back stack.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.project.rbxproject.MainActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * A launch on a day whose number is already stored shows the stored quote again, and falls back
     * to the first quote when the stored index does not fit the list. The keys are the ones the
     * loader reads; it writes under other hidden keys, so the test stores the day itself.
     */
    @Test
    public void sameDayShowsTheStoredIndexOrTheFirstQuote() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // commit() writes synchronously, so the seeded day is on disk before the activity is built
        // and reads it.
        context.getSharedPreferences(strings.StringDecoder.decode(-8362190376835257439L), 0).edit()
                .putInt(strings.StringDecoder.decode(-8362190428374864991L), today).commit();
        SharedPreferences indexPrefs = context.getSharedPreferences(strings.StringDecoder.decode(-8362190681777935455L), 0);
        SharedPreferences quotePrefs = context.getSharedPreferences(strings.StringDecoder.decode(-8362194027557459039L), 0);

        // Index 7 lies inside the 156-entry list, so quote 7 is expected back.
        indexPrefs.edit().putInt(strings.StringDecoder.decode(-8362190733317543007L), 7).commit();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(activity.quotes.get(7).first, quotePrefs.getString(strings.StringDecoder.decode(-8362194079097066591L), null));

        // 156 equals the list size, one past the last valid index 155, so the loader falls back to
        // quote 0 and its author.
        indexPrefs.edit().putInt(strings.StringDecoder.decode(-8362190733317543007L), 156).commit();
        activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(activity.quotes.get(0).first, quotePrefs.getString(strings.StringDecoder.decode(-8362194079097066591L), null));
        assertEquals(activity.quotes.get(0).second.toUpperCase(java.util.Locale.ROOT), PreferenceStore.getQuoteAuthor(activity));
    }
}
