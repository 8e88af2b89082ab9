package com.project.rbxproject.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.recent.RecentActivityViewModel;

import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;
import com.project.rbxproject.room.RecentActivity.RecentActivityDatabase;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecentActivityDatabaseTest {

    @After
    public void closeDatabase() {
        if (RecentActivityDatabase.instance != null) {
            RecentActivityDatabase.instance.close();
            RecentActivityDatabase.instance = null;
        }
    }

    /** Home's recent entries are saved and removed through RecentActivityViewModel, newest first. */
    @Test
    public void recentEntriesAreSavedAndRemoved() throws Exception {
        RecentActivityViewModel viewModel = new RecentActivityViewModel(RuntimeEnvironment.getApplication());
        RecentActivityBeat beat = new RecentActivityBeat("Deep sleep", "Delta", 200f, 2.5f, 7, "Sleep", true, 1, null,
                Collections.<AmbientItem>emptyList(), new Pair<>(Boolean.FALSE, -1));
        SessionCustomBeat step = new SessionCustomBeat("Calm", 200f, 210f);
        step.totalMinutes = 5;
        RecentActivityBeat mix = new RecentActivityBeat("Rainy night", "1 Sounds", -1f, -1f, 42, "", false, 0,
                Collections.singletonList(step),
                Collections.singletonList(new AmbientItem("Rain", 0.15f, true, 70, 3, "Rain", false, false, true, Collections.singletonList("All"))),
                new Pair<>(Boolean.TRUE, 3));
        viewModel.saveBeat(beat);
        DbTestSupport.await(viewModel.beats, list -> ((List) list).size() == 1);
        viewModel.saveBeat(mix);
        List<RecentActivityBeat> beats = (List<RecentActivityBeat>) DbTestSupport.await(viewModel.beats, list -> ((List) list).size() == 2);

        RecentActivityBeat newest = beats.get(0);
        assertEquals("Rainy night", newest.getTitle());
        assertEquals(Boolean.TRUE, newest.isMix().getFirst());
        assertEquals(Integer.valueOf(3), newest.isMix().getSecond());
        assertEquals(5, newest.getSessionItems().get(0).totalMinutes);
        assertEquals(70, newest.getAmbientItems().get(0).getProgress());
        RecentActivityBeat older = beats.get(1);
        assertEquals(2.5f, older.getBeatHolder(), 0f);
        assertTrue(older.isLocked);
        assertNull(older.getSessionItems());
        assertEquals(Integer.valueOf(-1), older.isMix().getSecond());

        viewModel.removeBeat(older);
        beats = (List<RecentActivityBeat>) DbTestSupport.await(viewModel.beats, list -> ((List) list).size() == 1);
        assertEquals("Rainy night", beats.get(0).getTitle());
    }
}
