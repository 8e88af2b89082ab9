package app.main;

import static com.project.rbxproject.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ambient.AmbientKeywords;
import app.ambience.AmbientPlayer;
import app.ambience.MediaPlayerWrapper;
import app.ambient.MusicSoundsFragment;
import com.google.android.material.tabs.TabLayout;
import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.Fragments.MainAmbientFragment;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.TestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sounds tab's mix as MainActivity plays it: a picked sound starts in its slot at the tab's volume
 * (playAmbientSound), a moved slider sets its level (onSoundVolumeChanged, SetVolumeCoroutine), and the
 * sleep timer's end fades the mix out (onTimerFinished, PlayAfterDelayCoroutine). The tab's pages hand
 * their picks to MainActivity (they cast their host to it), and MainActivity.onCreate stops at its
 * hidden-string check, so the test makes the pages' calls, or shows the tab, on an attached, uncreated
 * MainActivity whose service is bound through its own bindMusicService. The fade lasts
 * PreferenceStore.getFontSize seconds, which the timer sheet stores under another hidden key, so the default 7 s.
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
     * through its listener as MainActivity, which onAttach takes from its host: here the attached,
     * uncreated MainActivity (TestSupport.hostFragmentsOn).
     */
    @Test
    public void theSoundsTabRegistersTheFilesAlreadyDownloaded() throws Exception {
        MainActivity main = TestSupport.mainActivityWithService();
        TestSupport.becomePremium();
        String name = AmbientKeywords.KEYWORDS.get(0);
        File file = new File(main.getApplicationContext().getFilesDir(), name);
        Files.write(file.toPath(), new byte[] {1});
        MainAmbientFragment tab = new MainAmbientFragment();
        TestSupport.hostFragmentsOn(main).beginTransaction().add(android.R.id.content, tab).commitNow();

        waitFor(() -> file.getAbsolutePath().equals(main.musicService.soundManager.sounds.get(name)));
    }

    /**
     * The tab's Music page lists its sounds in card rows (music_item_layout), and a tap on a row's card
     * (AmbientClickListener kind 2) marks the sound playing and starts its slot at the page's volume
     * through MainActivity.playAmbientSound. The page takes its listener from its host, here the
     * uncreated MainActivity (TestSupport.hostFragmentsOn). The player keys its sound files
     * by hidden names and the row hands the sound's plain id, so the slot's player gets no file.
     */
    @Test
    public void theMusicPagesRowsPlayThePickedSound() {
        MainActivity main = TestSupport.mainActivityWithService();
        MusicSoundsFragment music = showMusicCards(main);
        RecyclerView rows = music.binding.list;

        AmbientItem first = (AmbientItem) music.adapter.items.get(0);
        rows.getChildAt(0).findViewById(R.id.checkbox_view).performClick();
        assertTrue(first.isPlaying());
        assertEquals(1, (int) music.getSoundsViewModel().indexFeed.getValue());
        MediaPlayerWrapper slot = main.musicService.soundManager.players.get(first.getOriginalPosition());
        assertTrue(slot.active);
        assertEquals(music.getSoundsViewModel().getVolumes().get(first.getOriginalPosition()), slot.player.getVolume(), 0f);
    }

    /**
     * A card that showed a playing sound, recycled and bound to a locked sound (a free user's card
     * rows), shows that sound's tags again.
     */
    @Test
    public void aLockedCardBoundAfterAPlayingOneShowsItsTags() {
        MainActivity main = TestSupport.mainActivityWithService();
        MusicSoundsFragment music = showMusicCards(main);
        RecyclerView rows = music.binding.list;
        rows.getChildAt(0).findViewById(R.id.checkbox_view).performClick();
        TestSupport.layOut(rows, 1080, 2000);

        RecyclerView.ViewHolder card = rows.getChildViewHolder(rows.getChildAt(0));
        int locked = 0;
        while (!((AmbientItem) music.adapter.items.get(locked)).isLocked()) locked++;
        music.adapter.onViewRecycled(card);
        music.adapter.onBindViewHolder(card, locked);
        assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.tags).getVisibility());
    }

    /** Shows the sounds tab's Music page on the uncreated MainActivity, its sounds laid out as cards. */
    private static MusicSoundsFragment showMusicCards(MainActivity main) {
        MainAmbientFragment tab = new MainAmbientFragment();
        TestSupport.hostFragmentsOn(main).beginTransaction().add(android.R.id.content, tab).commitNow();
        ((TabLayout) tab.binding.card2).getTabAt(1).view.performClick();
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag("f1") != null);
        MusicSoundsFragment music = (MusicSoundsFragment) tab.getChildFragmentManager().findFragmentByTag("f1");
        // The page's default tag is a hidden text that no sound's tags hold, so its filter lists none.
        // The layout button, tapped twice, reloads the page's sounds as cards, the default row type.
        waitFor(() -> !music.adapter.listMode && music.adapter.items.isEmpty());
        TestSupport.idle(100);
        tab.binding.check1.performClick();
        TestSupport.idle();
        tab.binding.check1.performClick();
        waitFor(() -> !music.adapter.listMode && !music.adapter.items.isEmpty());
        TestSupport.layOut(music.binding.list, 1080, 2000);
        return music;
    }
}
