package app.main;

import static com.project.rbxproject.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentManager;

import app.ambience.MediaPlayerWrapper;
import app.tone.BinauralBeat;
import app.ui2.ConstantTimeSleep;
import app.ui2.TimerBottomSheetFragment;
import app.ui2.TimerManagerBottomSheet;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.TestSupport;
import com.project.rbxproject.audio.MusicService;
import com.shawnlin.numberpicker.NumberPicker;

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
 * check, so the sheets are shown, as the play page's timer button shows them, by a fragment host on an
 * attached, uncreated MainActivity (TestSupport.hostFragmentsOn) whose service is bound through its own
 * bindMusicService, and the test taps their buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {
    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    @Test
    public void theManagersAddAndCancelReachTheRunningTimer() {
        MainActivity main = TestSupport.mainActivityWithService();
        MusicService service = main.musicService;
        FragmentManager sheets = TestSupport.hostFragmentsOn(main);
        TimerBottomSheetFragment timer = new TimerBottomSheetFragment();
        timer.show(sheets, "TimerBottomSheetFragment");
        TestSupport.idle();
        turn(timer.binding.hourPicker, 1);
        turn(timer.binding.minutePicker, 5);
        timer.binding.startTimerButton.performClick();
        assertEquals(TimerState.RUNNING, service.getTimerState());
        assertEquals(65 * 60_000L, service.getTimerDurationMs());

        // While the timer runs, the play page's timer button opens the manager in place of the timer sheet.
        assertEquals(true, main.getSettingsViewModel().timerRunning.getValue());
        TimerManagerBottomSheet manager = new TimerManagerBottomSheet();
        manager.show(sheets, "TimerManagerBottomSheet");
        TestSupport.idle(2_000);
        manager.getBinding().pauseButton.performClick();
        assertEquals(TimerState.RUNNING, service.getTimerState());
        assertEquals((65 + ConstantTimeSleep.minutes) * 60_000L - 2_000, service.getTimerDurationMs());

        manager.getBinding().cancelButton.performClick();
        assertEquals(TimerState.STOPPED, service.getTimerState());
        assertEquals(0L, service.getTimerDurationMs());
        TestSupport.idle();
        assertEquals(false, main.getSettingsViewModel().timerRunning.getValue());
    }

    /** Drags the picker's wheel up, a few pixels a move as a finger does, until it shows the value. */
    private static void turn(NumberPicker picker, int value) {
        float x = picker.getWidth() / 2f;
        float y = picker.getHeight();
        long time = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        while (picker.getValue() != value) {
            y -= 5;
            time += 100;
            picker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
            assertTrue(y > -10 * picker.getHeight());
        }
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y, 0));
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
