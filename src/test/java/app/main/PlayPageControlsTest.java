package app.main;

import static com.project.rbxproject.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import ambient.player.AmbientViewModel;
import ambient.player.PlayState;
import app.ambience.MediaPlayerWrapper;
import app.tone.BinauralBeat;
import app.ui2.PlayPageBottomSheet;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.TestSupport;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playback.TimerState;

/**
 * The play page's play/pause button (PlayPageBottomSheet.pausePlayback), its timer sheet's start
 * button (TimerButtonClickListener kind 2) and its sounds' volume rows (ProgressUpdateTask) call
 * MainActivity.togglePlayback, startTimer and onSoundVolumeChanged on their MainActivity host.
 * MainActivity.onCreate stops at its hidden-string check, so the test makes those calls, or shows the
 * page, on an attached, uncreated MainActivity whose service is bound through its own bindMusicService.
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

    /**
     * A sound's volume row on the page sets its slot's level in the service. The page is shown on the
     * uncreated MainActivity (TestSupport.hostFragmentsOn), which its onAttach takes as its playPageCallback.
     */
    @Test
    public void aSoundsVolumeRowReachesItsPlayer() {
        MainActivity main = TestSupport.mainActivityWithService();
        int sound = 57;
        String name = new ArrayList<>(main.musicService.soundManager.sounds.keySet()).get(sound);
        main.playAmbientSound(0.5f, sound, name);
        MediaPlayerWrapper slot = main.musicService.soundManager.players.get(sound);
        waitFor(slot::isPlaying);
        AmbientViewModel mixer = new ViewModelProvider(main).get(AmbientViewModel.class);
        mixer.startItemWithVolume(main, sound, 50);
        mixer.indexFeed.setValue(1);
        PlayPageBottomSheet page = new PlayPageBottomSheet();
        page.show(TestSupport.hostFragmentsOn(main), "PlayPageBottomSheet");
        TestSupport.idle(100);

        RecyclerView rows = page.binding.historyRecycler;
        TestSupport.layOut(rows, 1080, 2000);
        View row = rows.getChildAt(0);
        ((SeekBar) row.findViewById(R.id.ambient_item_seekbar)).setProgress(30);
        waitFor(() -> Math.abs(slot.player.getVolume() - AmbientViewModel.Companion.volumeCurve(30)) < 0.0001f);
    }

    /**
     * The page's beat-volume slider (ProgressSeekListener kind 2) sets the playing beat's volume on its
     * MainActivity host, the page's playlistListener (shown on it by TestSupport.hostFragmentsOn); the
     * playback mode stays what it was.
     */
    @Test
    public void theBeatVolumeSliderSetsThePlayingBeatsVolume() {
        MainActivity main = TestSupport.mainActivityWithService();
        main.playFrequencies(200f, 10f);
        BinauralBeat beat = main.musicService.getBrainwaveController().getBinauralBeat();
        waitFor(beat::isPlaying);
        PlayPageBottomSheet page = new PlayPageBottomSheet();
        page.show(TestSupport.hostFragmentsOn(main), "PlayPageBottomSheet");
        TestSupport.idle(100);

        page.binding.progressSeekBar.setProgress(70);
        TestSupport.idle();
        assertTrue(beat.isPlaying());
        assertEquals(AmbientViewModel.Companion.volumeCurve(70), main.musicService.getBrainwaveController().getVolume(), 0f);
        assertEquals(0, main.playbackMode);
    }
}
