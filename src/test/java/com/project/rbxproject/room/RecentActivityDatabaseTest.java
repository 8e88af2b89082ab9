/*
 * Tests the Home recent-activity list stored through RecentActivityViewModel. The first test saves
 * a plain beat and a mix entry, then checks that nested fields come back intact, in newest-first
 * order, and that a removal takes out only its target. The second test hosts a MixFragment and
 * drives its addRecentActivity. That method keeps one entry per title and type and caps the list
 * at six. Each step waits on the view model's live list before asserting, so the checks run after
 * the asynchronous writes land.
 */
package com.project.rbxproject.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.ambient.MixFragment;
import app.recent.RecentActivityViewModel;

import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.Fragments.MainGraphHost;
import com.project.rbxproject.TestSupport;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RecentActivityDatabaseTest {

    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    /** Home's recent entries are saved and removed through RecentActivityViewModel, newest first. */
    @Test
    public void recentEntriesAreSavedAndRemoved() throws Exception {
        RecentActivityViewModel viewModel = new RecentActivityViewModel(RuntimeEnvironment.getApplication());
        RecentActivityBeat beat = new RecentActivityBeat("Deep sleep", "Delta", 200f, 2.5f, 7, "Sleep", true, 1, null,
                Collections.<AmbientItem>emptyList(), new Pair<>(Boolean.FALSE, -1));
        SessionCustomBeat step = new SessionCustomBeat("Calm", 200f, 210f);
        step.totalMinutes = 5;
        // A mix entry carries one session step and one ambient item, with its pair set to true and
        // 3. These nested values are read back at 667 to 670.
        RecentActivityBeat mix = new RecentActivityBeat("Rainy night", "1 Sounds", -1f, -1f, 42, "", false, 0,
                Collections.singletonList(step),
                Collections.singletonList(new AmbientItem("Rain", 0.15f, true, 70, 3, "Rain", false, false, true, Collections.singletonList("All"))),
                new Pair<>(Boolean.TRUE, 3));
        viewModel.saveBeat(beat);
        TestSupport.await(viewModel.beats, list -> ((List) list).size() == 1);
        viewModel.saveBeat(mix);
        // The mix was saved second, so it is first in the returned list.
        List<RecentActivityBeat> beats = (List<RecentActivityBeat>) TestSupport.await(viewModel.beats, list -> ((List) list).size() == 2);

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

        // The older entry is removed, and the wait for a single entry confirms that only the mix
        // remains.
        viewModel.removeBeat(older);
        beats = (List<RecentActivityBeat>) TestSupport.await(viewModel.beats, list -> ((List) list).size() == 1);
        assertEquals("Rainy night", beats.get(0).getTitle());
    }

    /**
     * Only title and type vary between entries, and those are the two values addRecentActivity
     * matches on.
     */
    private static RecentActivityBeat entry(String title, int type) {
        return new RecentActivityBeat(title, "", 200f, 10f, 1, "", false, type, null,
                Collections.<AmbientItem>emptyList(), new Pair<>(Boolean.FALSE, -1));
    }

    /**
     * Joins each title with its type, for example "Beat 4/1", so that two entries with the same
     * title but different types stay apart in the assertions.
     */
    private static List<String> titles(List<RecentActivityBeat> beats) {
        List<String> titles = new ArrayList<>();
        for (RecentActivityBeat beat : beats) {
            titles.add(beat.getTitle() + "/" + beat.getType());
        }
        return titles;
    }

    /**
     * MixFragment.addRecentActivity keeps one entry per title and type among the newest five (the
     * match is removed and the beat saved again as the newest), and a new entry on a full list of six
     * drops the sixth, the oldest.
     */
    @Test
    public void recentActivityKeepsNewestPerTitleAndType() throws Exception {
        MainGraphHost.Host host = MainGraphHost.open();
        MixFragment fragment = new MixFragment();
        // commitNow attaches the fragment at once, so its view model and list exist before the
        // loop below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecentActivityViewModel viewModel = fragment.getRecentViewModel();
        for (int i = 1; i <= 6; i++) {
            viewModel.saveBeat(entry("Beat " + i, 0));
            final int size = i;
            // Waiting after each save keeps the stored order at six, then five, down to one.
            TestSupport.await(viewModel.beats, list -> ((List) list).size() == size);
        }
        // Idling the main looper lets the fragment's own list catch up with the six stored rows
        // before its size is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, fragment.getRecentActivityList().size());

        // The list is full at six, so the new entry goes to the front and Beat 1, the oldest, is
        // dropped.
        fragment.addRecentActivity(entry("Beat 7", 0));
        List<RecentActivityBeat> beats = (List<RecentActivityBeat>) TestSupport.await(viewModel.beats,
                list -> titles((List) list).contains("Beat 7/0") && !titles((List) list).contains("Beat 1/0"));
        assertEquals(java.util.Arrays.asList("Beat 7/0", "Beat 6/0", "Beat 5/0", "Beat 4/0", "Beat 3/0", "Beat 2/0"), titles(beats));

        // This matches an entry already in the newest five. That entry is removed and saved again
        // at the front, and the others keep their order, so the list stays at six.
        fragment.addRecentActivity(entry("Beat 4", 0));
        beats = (List<RecentActivityBeat>) TestSupport.await(viewModel.beats, list -> "Beat 4/0".equals(titles((List) list).get(0)));
        assertEquals(java.util.Arrays.asList("Beat 4/0", "Beat 7/0", "Beat 6/0", "Beat 5/0", "Beat 3/0", "Beat 2/0"), titles(beats));

        // The same title with another type is another entry: it is added and the sixth dropped.
        fragment.addRecentActivity(entry("Beat 4", 1));
        // The title is the same but the type differs, so no entry matches. The entry is added as
        // new, and Beat 2/0, now the oldest, is dropped.
        beats = (List<RecentActivityBeat>) TestSupport.await(viewModel.beats,
                list -> "Beat 4/1".equals(titles((List) list).get(0)) && !titles((List) list).contains("Beat 2/0"));
        assertEquals(java.util.Arrays.asList("Beat 4/1", "Beat 4/0", "Beat 7/0", "Beat 6/0", "Beat 5/0", "Beat 3/0"), titles(beats));
    }
}
