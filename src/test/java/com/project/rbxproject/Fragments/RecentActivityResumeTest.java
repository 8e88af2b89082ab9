package com.project.rbxproject.Fragments;

import static com.project.rbxproject.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ambient.AmbientFactory;
import app.main.MainActivityObserver;
import app.mixes.BeatDefinition;
import app.mix.MixViewModel;
import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.TestSupport;
import com.project.rbxproject.room.Mixes.MixObject;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's recent activity row, in the main graph's plain host (MainActivity stops at its hidden-string check). */
@RunWith(RobolectricTestRunner.class)
public class RecentActivityResumeTest {
    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    private static RecentActivityBeat beat(String title, float carrier, float beat) {
        return new RecentActivityBeat(title, "Delta", carrier, beat, title.hashCode(), "Sleep", false, 1, null,
                Collections.<AmbientItem>emptyList(), new Pair<>(Boolean.FALSE, -1));
    }

    /**
     * A tap on an older recent beat hands it to the player again (what MainActivity plays) and puts it
     * back at the top of the row.
     */
    @Test
    public void tappedRecentBeatIsPlayedAgainAndMovesToTheTop() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        HomeFragment home = (HomeFragment) app.shown();
        home.getRecentActivityModel().saveBeat(beat("Deep sleep", 200f, 2.5f));
        waitFor(() -> home.recentActivities != null && home.recentActivities.size() == 1);
        home.getRecentActivityModel().saveBeat(beat("Focus", 300f, 14f));
        RecyclerView row = app.activity.findViewById(R.id.recent_activity_recyclerview);
        waitFor(() -> home.recentActivities.size() == 2 && row.findViewHolderForAdapterPosition(1) != null);

        row.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.parent_cardview).performClick();
        TestSupport.idle();
        PlayPageBrainWaveObject playing = home.getHomeViewModel().getCurrentObject();
        assertEquals("Deep sleep", playing.getTitle());
        assertEquals(1, playing.getType());
        assertEquals(2.5f, playing.getBeatHolder(), 0f);
        waitFor(() -> "Deep sleep".equals(((List<RecentActivityBeat>) (List) home.recentActivities).get(0).getTitle()));
    }

    /** A recent beat of 10.05 Hz shows that frequency in Home's recent row. */
    @Test
    public void aRecentBeatShowsItsBeatFrequency() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        HomeFragment home = (HomeFragment) app.shown();
        home.getRecentActivityModel().saveBeat(beat("Deep sleep", 200f, 10.05f));
        RecyclerView row = app.activity.findViewById(R.id.recent_activity_recyclerview);
        waitFor(() -> home.recentActivities != null && home.recentActivities.size() == 1 && row.findViewHolderForAdapterPosition(0) != null);

        TextView hz = row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.beat_hz_text_view);
        assertEquals("10.05 Hz", hz.getText().toString());
    }

    /** The titles Home's recent row shows, left to right. */
    private static List<String> rowTitles(MainGraphHost app) {
        RecyclerView row = app.activity.findViewById(R.id.recent_activity_recyclerview);
        TestSupport.layOut(row, 1080, 400);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < row.getAdapter().getItemCount(); i++) {
            View entry = row.findViewHolderForAdapterPosition(i).itemView;
            titles.add(((TextView) entry.findViewById(R.id.item_name_text_view)).getText().toString());
        }
        return titles;
    }

    /**
     * Two tones played from the library, one after the other, show in Home's recent row when Home is
     * back, the newest first. Home's new view first gets the list it held before the second tone and
     * loads the row with it (RecentBeatsCoroutine, on the Default dispatcher, then updateRecentBeats);
     * here the Default dispatcher is busy until the latest list has reached Home, so the load ends last.
     */
    @Test
    public void twoPlayedTonesShowInTheRowNewestFirst() throws Exception {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        HomeFragment home = (HomeFragment) app.shown();
        CountDownLatch free = new CountDownLatch(1);
        try {
            for (int card = 0; card < 2; card++) {
                BeatLibraryJobsTest.tapRow(app, R.id.solfeggio_recyclerview, card);
                BeatLibraryJobsTest.listPage(app).requireView().findViewById(R.id.solfeggio_frequency_card).performClick();
                TestSupport.idle();
                if (card == 1) {
                    occupyDefaultDispatcher(free);
                }
                app.nav.popBackStack();
                TestSupport.idle();
            }
            waitFor(() -> home.recentActivities != null && home.recentActivities.size() == 2);
        } finally {
            free.countDown();
        }
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(Arrays.asList(BeatDefinition.SOLFEGGIO_285.title, BeatDefinition.SOLFEGGIO_174.title), rowTitles(app));
    }

    /** Takes every thread of the Default dispatcher until the latch is released. */
    private static void occupyDefaultDispatcher(CountDownLatch free) throws InterruptedException {
        int threads = Integer.getInteger("kotlinx.coroutines.scheduler.core.pool.size", Math.max(2, Runtime.getRuntime().availableProcessors()));
        CountDownLatch taken = new CountDownLatch(threads);
        for (int i = 0; i < threads; i++) {
            Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                taken.countDown();
                try {
                    free.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
        assertTrue(taken.await(5, TimeUnit.SECONDS));
    }

    /**
     * A recent mix entry shows the sounds of the saved mix it names: Home loads its recent row whole
     * (updateRecentBeats, with the saved mixes HomeSyncCoroutine copies) when its view is made again.
     * MainActivity.onCreate observes the saved mixes past its hidden-string check (MainActivityObserver
     * kind 9), which keeps them loaded; the test registers that observer for an attached, uncreated
     * MainActivity.
     */
    @Test
    public void aRecentMixEntryShowsTheSoundsOfItsSavedMix() throws Exception {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        HomeFragment home = (HomeFragment) app.shown();
        MixViewModel mixes = new ViewModelProvider(app.activity).get(MixViewModel.class);
        mixes.mixes.observe(app.activity, new MainActivityObserver(Robolectric.buildActivity(MainActivity.class).get(), 9));
        AmbientItem sound = AmbientFactory.buildAmbientItems().get(0);
        TestSupport.offMain(() -> mixes.insertMix(new MixObject(7, "Evening mix", null, 0,
                new java.util.ArrayList<>(Collections.singletonList(sound)), false, 1)));
        home.getRecentActivityModel().saveBeat(new RecentActivityBeat("Evening mix", "Mix", 0f, 0f, 7, "Mix", false, 0, null,
                Collections.singletonList(sound), new Pair<>(Boolean.TRUE, 7)));
        waitFor(() -> mixes.mixes.getValue() != null && home.recentActivities != null && home.recentActivities.size() == 1);

        app.nav.navigate(R.id.settingsFragment);
        TestSupport.idle();
        app.nav.popBackStack();
        waitFor(() -> {
            RecyclerView row = app.activity.findViewById(R.id.recent_activity_recyclerview);
            RecyclerView.ViewHolder entry = row == null ? null : row.findViewHolderForAdapterPosition(0);
            return entry != null && entry.itemView.findViewById(R.id.circle_image_view).getVisibility() == android.view.View.VISIBLE;
        });
    }
}
