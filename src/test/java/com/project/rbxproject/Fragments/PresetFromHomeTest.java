package com.project.rbxproject.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.main.MainActivityObserver;
import app.mixes.BeatDefinition;
import app.tone.BinauralBeat;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A preset picked from Home plays: Home's category card opens the library, the tapped beat becomes the
 * player's current object, and MainActivity's observer of that object (MainActivityObserver kind 2,
 * registered in MainActivity.onCreate past its hidden-string check) starts the tone in the music
 * service. The library runs in the plain host, so the test hands the picked beat to an attached,
 * uncreated MainActivity bound to the service, and registers that observer for it as onCreate does.
 */
@RunWith(RobolectricTestRunner.class)
public class PresetFromHomeTest {
    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    @Test
    public void aBeatPickedFromHomeStartsItsToneInTheService() {
        MainGraphHost app = new MainGraphHost(R.id.homeFragment);
        BeatLibraryJobsTest.tapRow(app, R.id.recyclerView, 0);
        RecyclerView beats = BeatLibraryJobsTest.listPage(app).requireView().findViewById(R.id.second_page_recycler_view);
        TestSupport.layOut(beats, 1080, 4000);
        beats.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestSupport.idle();
        PlayPageBrainWaveObject picked = BeatLibraryJobsTest.playing(app);
        assertEquals("Sleep 2", picked.getTitle());

        MainActivity main = TestSupport.mainActivityWithService();
        main.getPlayerViewModel().currentObjectLive.observeForever(new MainActivityObserver(main, 2));
        main.getPlayerViewModel().setCurrentObject(picked);
        TestSupport.idle();

        BinauralBeat tone = main.musicService.getBrainwaveController().getBinauralBeat();
        assertNotNull(tone);
        assertEquals(BeatDefinition.GROUP_1_BEAT_2.left, tone.getFrequency(), 0f);
        assertEquals(BeatDefinition.GROUP_1_BEAT_2.right, tone.getBeatFrequency(), 0f);
        assertTrue(tone.isPlaying());
    }
}
