package app.main;

import static com.project.rbxproject.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import ambient.player.PlayState;
import app.tone.BinauralBeat;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playback.TimerState;

/**
 * The play page's play/pause button (PlayPageBottomSheet.pausePlayback) and its timer sheet's start
 * button (TimerButtonClickListener kind 2) call MainActivity.togglePlayback and MainActivity.startTimer
 * on their MainActivity host. MainActivity.onCreate stops at its hidden-string check, so the test makes
 * those calls on an attached, uncreated MainActivity whose service is bound through its own
 * bindMusicService.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayPageControlsTest {
    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    @Test
    public void playPauseAndTheTimerReachTheService() {
        MainActivity main = TestSupport.mainActivityWithService();
        main.playFrequencies(200f, 10f);
        BinauralBeat beat = main.musicService.getBrainwaveController().getBinauralBeat();
        waitFor(beat::isPlaying);

        main.togglePlayback();
        assertFalse(beat.isPlaying());
        assertEquals(PlayState.PLAY_ICON, main.getPlayerViewModel().iconState.getValue());
        main.togglePlayback();
        waitFor(beat::isPlaying);
        assertEquals(PlayState.PAUSE_ICON, main.getPlayerViewModel().iconState.getValue());

        main.startTimer(90 * 60 * 1000L);
        assertEquals(TimerState.RUNNING, main.musicService.getTimerState());
        assertEquals(90 * 60 * 1000L, main.musicService.getTimerDurationMs());
    }
}
