package com.project.rbxproject.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.project.rbxproject.Data.AmbientItem;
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
}
