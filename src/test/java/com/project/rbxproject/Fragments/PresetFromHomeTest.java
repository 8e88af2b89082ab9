package com.project.rbxproject.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.main.MainActivityObserver;
import app.mixes.BeatDefinition;
import app.tone.BinauralBeat;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.audio.MusicService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

/**
 * A preset picked from Home plays: Home's category card opens the library, the tapped beat becomes the
 * player's current object, and MainActivity's observer of that object (registered in MainActivity.onCreate,
 * MainActivity.kt:1663, past its hidden-string check) starts the tone in the music service. The library
 * runs in the plain Home host, so the test hands the picked beat to an attached, uncreated MainActivity
 * whose service is bound through its own bindMusicService, and registers that observer for it.
 */
@RunWith(RobolectricTestRunner.class)
public class PresetFromHomeTest {
    private ServiceController<MusicService> service;

    @After
    public void tearDown() throws InterruptedException {
        if (service != null) {
            BinauralBeat tone = service.get().getBrainwaveController().getBinauralBeat();
            if (tone != null) tone.release();
            service.destroy();
        }
        HomeHost.closeDatabases();
    }

    @Test
    public void aBeatPickedFromHomeStartsItsToneInTheService() {
        HomeHost host = BeatLibraryJobsTest.openHome();
        BeatLibraryJobsTest.tapRow(host, R.id.recyclerView, 0);
        RecyclerView beats = BeatLibraryJobsTest.listPage(host).requireView().findViewById(R.id.second_page_recycler_view);
        beats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        beats.layout(0, 0, 1080, 4000);
        beats.findViewHolderForAdapterPosition(1).itemView.performClick();
        BeatLibraryJobsTest.idle();
        PlayPageBrainWaveObject picked = BeatLibraryJobsTest.playing(host);

        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        service = Robolectric.buildService(MusicService.class).create();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.get().onBind(new Intent()));
        main.bindMusicService(main);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        main.getPlayerViewModel().currentObjectLive.observeForever(new MainActivityObserver(main, 2));
        main.getPlayerViewModel().setCurrentObject(picked);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        BinauralBeat tone = service.get().getBrainwaveController().getBinauralBeat();
        assertNotNull(tone);
        assertEquals(BeatDefinition.GROUP_1_BEAT_2.left, tone.getFrequency(), 0f);
        assertEquals(BeatDefinition.GROUP_1_BEAT_2.right, tone.getBeatFrequency(), 0f);
        assertTrue(tone.isPlaying());
    }
}
