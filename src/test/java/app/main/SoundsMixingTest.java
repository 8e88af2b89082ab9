package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import app.ambience.AmbientPlayer;
import app.ambience.MediaPlayerWrapper;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.audio.MusicService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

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
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<MusicService> service;

    @After
    public void tearDown() {
        if (service != null) {
            for (MediaPlayerWrapper player : service.get().soundManager.players) {
                if (player != null) player.release();
            }
            service.destroy();
        }
    }

    @Test
    public void aPickedSoundPlaysAtItsSliderLevelAndTheTimersEndFadesItOut() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        service = Robolectric.buildService(MusicService.class).create();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.get().onBind(new Intent()));
        main.bindMusicService(main);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AmbientPlayer sounds = service.get().soundManager;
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 12_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
