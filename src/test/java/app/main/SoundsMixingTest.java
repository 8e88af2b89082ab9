package app.main;

import static com.project.rbxproject.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import ambient.AmbientKeywords;
import app.ambience.AmbientPlayer;
import app.ambience.MediaPlayerWrapper;
import callbacks.ActivityCallback;
import com.project.rbxproject.Fragments.MainAmbientFragment;
import com.project.rbxproject.Fragments.MainGraphHost;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.TestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import model.BreathStep;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sounds tab's mix as MainActivity plays it: a picked sound starts in its slot at the tab's volume
 * (playAmbientSound), a moved slider sets its level (onSoundVolumeChanged, SetVolumeCoroutine), and the
 * sleep timer's end fades the mix out (onTimerFinished, PlayAfterDelayCoroutine). The tab's pages hand
 * their picks to MainActivity (they cast their host to it), and MainActivity.onCreate stops at its
 * hidden-string check, so the test makes the pages' calls on an attached, uncreated MainActivity whose
 * service is bound through its own bindMusicService. The fade lasts PreferenceStore.getFontSize seconds,
 * which the timer sheet stores under another hidden key, so the default 7 s.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundsMixingTest {
    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    @Test
    public void aPickedSoundPlaysAtItsSliderLevelAndTheTimersEndFadesItOut() {
        MainActivity main = TestSupport.mainActivityWithService();
        AmbientPlayer sounds = main.musicService.soundManager;
        String name = new ArrayList<>(sounds.sounds.keySet()).get(63);

        main.playAmbientSound(0.5f, 63, name);
        MediaPlayerWrapper slot = sounds.players.get(63);
        waitFor(() -> slot.isPlaying());
        assertEquals(0.5f, slot.player.getVolume(), 0f);

        main.onSoundVolumeChanged(0.3f, 63);
        waitFor(() -> Math.abs(slot.player.getVolume() - 0.3f) < 0.0001f);

        main.onTimerFinished();
        float[] lowest = {1f};
        waitFor(() -> {
            lowest[0] = Math.min(lowest[0], slot.player.getVolume());
            return lowest[0] < 0.05f;
        });
    }

    /**
     * For a premium user the sounds tab registers the sound files already downloaded with the
     * service's ambient player 4.5 s after it opens (LoadCachedFilesCoroutine, SoundPathRegistrar),
     * through its listener as MainActivity, which onAttach takes from its host: here a plain host
     * with MainActivity's ActivityCallback role, so the test hands the tab the attached, uncreated
     * MainActivity in its place.
     */
    @Test
    public void theSoundsTabRegistersTheFilesAlreadyDownloaded() throws Exception {
        MainActivity main = TestSupport.mainActivityWithService();
        TestSupport.becomePremium();
        String name = AmbientKeywords.KEYWORDS.get(0);
        File file = new File(main.getApplicationContext().getFilesDir(), name);
        Files.write(file.toPath(), new byte[] {1});
        MainAmbientFragment tab = new MainAmbientFragment();
        Robolectric.buildActivity(TabHost.class).setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, tab).commitNow();
        tab.setListener(main);

        waitFor(() -> file.getAbsolutePath().equals(main.musicService.soundManager.sounds.get(name)));
    }

    public static class TabHost extends MainGraphHost.Host implements ActivityCallback {
        @Override public void onTimerStarted() { }
        @Override public void onTimerPaused() { }
        @Override public void onTimerResumed() { }
        @Override public void onTimerTick(String formattedTime) { }
        @Override public void onTimerFinished() { }
        @Override public void onStepChanged(BreathStep step) { }
    }
}
