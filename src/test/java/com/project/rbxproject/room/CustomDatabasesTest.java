/*
 * Exercises three database-backed stores, custom beats, session beats and custom sessions, through
 * the view models and task classes their screens use. Each write runs asynchronously, so every
 * step is followed by TestSupport.await on the view model's live list, which returns that list
 * once the given predicate holds. The assertions then read the returned list, so they check what a
 * later read sees, not just that the call returned. Order matters within each test: an insert is
 * confirmed before the edit and the removal that depend on the stored row.
 */
package com.project.rbxproject.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.beats.BeatCustomViewModel;
import app.beats.SessionCustomBeatTask;
import app.beats.SessionCustomBeatViewModel;
import app.session.SessionCustomDao;
import app.session.SessionCustomTask;
import app.session.SessionViewModel;

import com.project.rbxproject.TestSupport;
import com.project.rbxproject.room.ROOMSession.SessionCustom;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;
import com.project.rbxproject.room.ROOMcustom.BeatCustom;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sessionbeats.SessionCustomBeatDao;

/** Custom beats, session beats and custom sessions, each through the view model its screen uses. */
@RunWith(RobolectricTestRunner.class)
public class CustomDatabasesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    /**
     * Builds a session beat whose uuid comes from its title and whose seconds are derived from its
     * minutes. For example, 5 minutes gives 300 seconds, checked at 496, and 20 gives 1200,
     * checked at 520.
     */
    private static SessionCustomBeat beat(String title, float left, float right, int minutes) {
        SessionCustomBeat beat = new SessionCustomBeat(title, left, right);
        beat.randomUUID = title + "-uuid";
        beat.totalMinutes = minutes;
        beat.fullTimeSeconds = minutes * 60;
        return beat;
    }

    /** A custom beat is saved, edited and deleted in beat_custom_database (newest first). */
    @Test
    public void customBeatIsSavedEditedAndDeleted() throws Exception {
        BeatCustomViewModel viewModel = new BeatCustomViewModel(app);
        BeatCustom first = new BeatCustom("Calm", "10 Hz", "200", "10");
        first.setRandomUUID("u1");
        BeatCustom second = new BeatCustom("Focus", "14 Hz", "300", "14");
        second.setRandomUUID("u2");
        viewModel.saveBeatCustomFallback(first);
        // Waiting for the first row before saving the second fixes their insertion order. The
        // newest-first order asserted at 473 depends on that.
        TestSupport.await(viewModel.beatsLiveData, list -> ((List) list).size() == 1);
        viewModel.saveBeatCustomFallback(second);
        List<BeatCustom> beats = (List<BeatCustom>) TestSupport.await(viewModel.beatsLiveData, list -> ((List) list).size() == 2);
        assertEquals("Focus", beats.get(0).getTitle());
        assertEquals("u2", beats.get(0).getRandomUUID());
        BeatCustom calm = beats.get(1);
        assertEquals("200", calm.getCarrierHolder());

        // The edit goes to the stored copy read back from the list, so it carries that row's
        // identity into saveBeatCustomDefault.
        calm.setBeatHolder("8");
        viewModel.saveBeatCustomDefault(calm);
        // The predicate reads index 1, so it also requires the edited row to keep its place behind
        // Focus rather than be added as a new first row.
        TestSupport.await(viewModel.beatsLiveData, list -> "8".equals(((BeatCustom) ((List) list).get(1)).getBeatHolder()));

        // After this call the list must shrink to one entry, and the remaining entry must be
        // Focus.
        viewModel.saveBeatCustom(calm);
        beats = (List<BeatCustom>) TestSupport.await(viewModel.beatsLiveData, list -> ((List) list).size() == 1);
        assertEquals("Focus", beats.get(0).getTitle());
    }

    /** A session beat is inserted, updated and deleted in session_custom_beat_database. */
    @Test
    public void sessionBeatIsInsertedUpdatedAndDeleted() throws Exception {
        SessionCustomBeatViewModel viewModel = new SessionCustomBeatViewModel(app);
        viewModel.insertSessionBeat(beat("Calm", 200f, 210f, 5));
        List<SessionCustomBeat> beats = (List<SessionCustomBeat>) TestSupport.await(viewModel.sessionCustomBeats, list -> ((List) list).size() == 1);
        SessionCustomBeat stored = beats.get(0);
        assertEquals(210f, stored.right, 0f);
        assertEquals("Calm-uuid", stored.randomUUID);
        assertEquals(300, stored.fullTimeSeconds);

        // Only totalMinutes changes, and the wait checks that the stored row at index 0 reports 7
        // afterwards.
        stored.totalMinutes = 7;
        viewModel.updateSessionBeat(stored);
        TestSupport.await(viewModel.sessionCustomBeats, list -> ((SessionCustomBeat) ((List) list).get(0)).totalMinutes == 7);

        // The removal goes through SessionCustomBeatTask on the view model's own DAO, taken from
        // resourceHelper.data. It then waits for the list to become empty.
        new SessionCustomBeatTask((SessionCustomBeatDao) viewModel.resourceHelper.data).execute(new SessionCustomBeat[]{stored});
        TestSupport.await(viewModel.sessionCustomBeats, list -> ((List) list).isEmpty());
    }

    /**
     * A custom session keeps its beats; it is updated under its id, and insertSessionCustom (the
     * delete the Sessions tab confirms) removes it.
     */
    @Test
    public void customSessionIsInsertedUpdatedAndDeleted() throws Exception {
        SessionViewModel viewModel = new SessionViewModel(app);
        // The insert goes through SessionCustomTask on the DAO held by the view model. The session
        // carries two beats, and the test reads both back at 518 to 520.
        new SessionCustomTask((SessionCustomDao) viewModel.holder.data).execute(new SessionCustom[]{
                new SessionCustom("Evening", Arrays.asList(beat("Calm", 200f, 210f, 5), beat("Sleep", 100f, 102f, 20)), "25 min")});
        List<SessionCustom> sessions = (List<SessionCustom>) TestSupport.await(viewModel.sessions, list -> ((List) list).size() == 1);
        SessionCustom stored = sessions.get(0);
        assertEquals("25 min", stored.getDescription());
        assertEquals(2, stored.getSessionItems().size());
        assertEquals("Sleep", stored.getSessionItems().get(1).title);
        assertEquals(1200, stored.getSessionItems().get(1).fullTimeSeconds);

        // The edited session keeps only the first beat. It reuses the stored id, so the update
        // replaces that row instead of adding one, which 526 checks with a size of one.
        SessionCustom edited = new SessionCustom("Evening wind-down", stored.getSessionItems().subList(0, 1), "5 min");
        edited.setId(stored.getId());
        viewModel.updateSessionCustom(edited);
        sessions = (List<SessionCustom>) TestSupport.await(viewModel.sessions, list -> "Evening wind-down".equals(((SessionCustom) ((List) list).get(0)).getTitle()));
        assertEquals(1, sessions.size());
        assertEquals(1, sessions.get(0).getSessionItems().size());

        // This call on the stored session leaves the list empty, and the test waits for that.
        viewModel.insertSessionCustom(sessions.get(0));
        TestSupport.await(viewModel.sessions, list -> ((List) list).isEmpty());
    }
}
