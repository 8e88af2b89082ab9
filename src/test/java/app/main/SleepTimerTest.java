package app.main;

import static com.project.rbxproject.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ambience.MediaPlayerWrapper;
import app.tone.BinauralBeat;
import app.ui2.ConstantTimeSleep;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.TestSupport;
import com.project.rbxproject.audio.MusicService;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playback.TimerState;

/**
 * The sleep timer in the service: the timer sheet's start button (TimerButtonClickListener kind 2)
 * calls MainActivity.startTimer, the manager's add and cancel (TimerManagerBottomSheet) call
 * restartTimer with what is left plus ConstantTimeSleep.minutes and resetTimer, and the service's end
 * of the timer reaches MainActivity.onTimerFinished (the sounds fade, then pausePlayback). The sheets
 * reach those through their MainActivity host, and MainActivity.onCreate stops at its hidden-string
 * check, so the test makes the sheets' calls on an attached, uncreated MainActivity whose service is
 * bound through its own bindMusicService.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {
    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    @Test
    public void theManagersAddAndCancelReachTheRunningTimer() {
        MainActivity main = TestSupport.mainActivityWithService();
        MusicService service = main.musicService;
        main.startTimer(65 * 60_000L);
        TestSupport.idle(2_000);
        assertEquals(65 * 60_000L - 2_000, service.getTimerDurationMs());

        main.restartTimer(main.getRemainingTime() + ConstantTimeSleep.minutes * 60_000L);
        assertEquals(TimerState.RUNNING, service.getTimerState());
        assertEquals(70 * 60_000L - 2_000, service.getTimerDurationMs());

        main.resetTimer();
        assertEquals(TimerState.STOPPED, service.getTimerState());
        assertEquals(0L, service.getTimerDurationMs());
        TestSupport.idle();
        assertEquals(false, main.getSettingsViewModel().timerRunning.getValue());
    }

    /** The fade lasts PreferenceStore.getFontSize seconds, 7 (the timer sheet stores it under another hidden key), on the wall clock. */
    @Test
    public void aShortTimerEndsWithTheBeatAndTheSoundStoppedAfterTheFade() {
        MainActivity main = TestSupport.mainActivityWithService();
        main.playFrequencies(200f, 10f);
        BinauralBeat beat = main.musicService.getBrainwaveController().getBinauralBeat();
        String name = new ArrayList<>(main.musicService.soundManager.sounds.keySet()).get(57);
        main.playAmbientSound(0.5f, 57, name);
        MediaPlayerWrapper sound = main.musicService.soundManager.players.get(57);
        waitFor(() -> beat.isPlaying() && sound.isPlaying());

        main.startTimer(3_000L);
        TestSupport.idle(3_000);
        assertEquals(TimerState.STOPPED, main.musicService.getTimerState());
        waitFor(() -> sound.player.getVolume() < 0.05f);
        assertTrue(beat.isPlaying() && sound.isPlaying());
        waitFor(() -> !beat.isPlaying() && !sound.isPlaying());
    }
}
