package com.project.rbxproject.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import app.ambient2.AmbientFactory;
import app.main.MainActivityObserver;
import app.mix.MixViewModel;
import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.room.Mixes.MixObject;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.R;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Home's recent activity row, in the plain Home host (MainActivity stops at its hidden-string check). */
@RunWith(RobolectricTestRunner.class)
public class RecentActivityResumeTest {

    @After
    public void close() throws InterruptedException {
        HomeHost.closeDatabases();
    }

    private static void waitFor(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (check.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("Home never showed the expected state");
    }

    private static RecentActivityBeat beat(String title, float carrier, float beat) {
        return new RecentActivityBeat(title, "Delta", carrier, beat, title.hashCode(), "Sleep", false, 1, null,
                Collections.<AmbientItem>emptyList(), new Pair<>(Boolean.FALSE, -1));
    }

    /**
     * A tap on an older recent beat hands it to the player again (what MainActivity plays) and puts it
     * back at the top of the row.
     */
    @Test
    public void tappedRecentBeatIsPlayedAgainAndMovesToTheTop() throws Exception {
        HomeHost.opened = Robolectric.buildActivity(HomeHost.class).setup();
        HomeHost host = HomeHost.opened.get();
        HomeFragment home = (HomeFragment) host.current();
        home.getRecentActivityModel().saveBeat(beat("Deep sleep", 200f, 2.5f));
        waitFor(() -> home.recentActivities != null && home.recentActivities.size() == 1);
        home.getRecentActivityModel().saveBeat(beat("Focus", 300f, 14f));
        RecyclerView row = host.findViewById(R.id.recent_activity_recyclerview);
        waitFor(() -> home.recentActivities.size() == 2 && row.findViewHolderForAdapterPosition(1) != null);

        row.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.parent_cardview).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PlayPageBrainWaveObject playing = home.getHomeViewModel().getCurrentObject();
        assertEquals("Deep sleep", playing.getTitle());
        assertEquals(1, playing.getType());
        assertEquals(2.5f, playing.getBeatHolder(), 0f);
        waitFor(() -> "Deep sleep".equals(((List<RecentActivityBeat>) (List) home.recentActivities).get(0).getTitle()));
    }

    /**
     * A recent mix entry shows the sounds of the saved mix it names: Home loads its recent row whole
     * (updateRecentBeats, with the saved mixes HomeSyncCoroutine copies) when its view is made again.
     * The saved mixes are observed as MainActivity.onCreate observes them (MainActivity.kt:1664), which
     * the test does for it, since MainActivity stops at its hidden-string check.
     */
    @Test
    public void aRecentMixEntryShowsTheSoundsOfItsSavedMix() throws Exception {
        HomeHost.opened = Robolectric.buildActivity(HomeHost.class).setup();
        HomeHost host = HomeHost.opened.get();
        HomeFragment home = (HomeFragment) host.current();
        MixViewModel mixes = new ViewModelProvider(host).get(MixViewModel.class);
        mixes.mixes.observe(host, new MainActivityObserver(Robolectric.buildActivity(MainActivity.class).get(), 9));
        AmbientItem sound = AmbientFactory.buildAmbientItems().get(0);
        Thread insert = new Thread(() -> mixes.insertMix(new MixObject(7, "Evening mix", null, 0,
                new java.util.ArrayList<>(Collections.singletonList(sound)), false, 1)));
        insert.start();
        insert.join();
        home.getRecentActivityModel().saveBeat(new RecentActivityBeat("Evening mix", "Mix", 0f, 0f, 7, "Mix", false, 0, null,
                Collections.singletonList(sound), new Pair<>(Boolean.TRUE, 7)));
        waitFor(() -> mixes.mixes.getValue() != null && home.recentActivities != null && home.recentActivities.size() == 1);

        host.nav().navigate(R.id.settingsFragment);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        host.nav().popBackStack();
        waitFor(() -> {
            RecyclerView row = host.findViewById(R.id.recent_activity_recyclerview);
            RecyclerView.ViewHolder entry = row == null ? null : row.findViewHolderForAdapterPosition(0);
            return entry != null && entry.itemView.findViewById(R.id.circle_image_view).getVisibility() == android.view.View.VISIBLE;
        });
    }
}
