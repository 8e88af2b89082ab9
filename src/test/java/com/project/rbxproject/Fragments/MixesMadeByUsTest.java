package com.project.rbxproject.Fragments;

import static com.project.rbxproject.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ambient.AmbientKeywords;
import ambient.ui.MixListAdapter;
import ambient.ui.ResultHandler;
import beats.BeatItem;
import app.ambient.AmbientFactory;
import app.main.MainActivityCallback;
import app.mixes.CurrentMixListener;

import com.google.firebase.database.FirebaseDatabase;
import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.TestSupport;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "mixes made by us" row: MainActivity reads the current collection from the Realtime Database
 * (the stand-in serves database.json from a temporary folder), stores it in remote_mix_table, and Home
 * lists it. MainActivity.onCreate starts that read past its hidden-string check, where it
 * stops, so the test makes the same call on an attached, uncreated MainActivity; Home is shown in the
 * main graph's plain host. A tap records the mix in recent activity; playing it (MainActivity.playSession)
 * needs MainActivity as Home's host.
 */
@RunWith(RobolectricTestRunner.class)
public class MixesMadeByUsTest {
    @Rule public TemporaryFolder server = new TemporaryFolder();

    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    @After
    public void stopServing() {
        System.clearProperty("firebase.database.dir");
    }

    /**
     * The row lists the free mix before the one with a premium sound (Home's order: HomeSortContinuation),
     * marks the premium sounds not downloaded yet (LoadMissingFilesCoroutine through setRemoteMixItemsJob),
     * and a tap records the mix in recent activity.
     */
    @Test
    public void homeListsTheMixesMadeByUsFreeFirstAndATapRecordsOne() throws Exception {
        String freeSound = null;
        for (AmbientItem item : AmbientFactory.buildAmbientItems()) {
            if (!item.isLocked()) {
                freeSound = item.getSoundId();
                break;
            }
        }
        String missing = AmbientKeywords.soundFiles.get(0);
        String downloaded = AmbientKeywords.soundFiles.get(1);
        Files.write(new File(server.getRoot(), "database.json").toPath(), ("{\"current_mix\": \"week-7\", \"week-7\": {"
                + "\"m1\": {\"title\": \"Night rain\", \"category_name\": \"Sleep\", \"brainwave_data\": {\"title\": \"Sleep 1\", \"volume\": 40},"
                + "\"ambient_sound_references\": {\"0\": {\"sound_id\": \"" + missing + "\", \"volume\": 50}}},"
                + "\"m2\": {\"title\": \"Rain focus\", \"category_name\": \"Focus\", \"brainwave_data\": {\"title\": \"Sleep 1\", \"volume\": 40},"
                + "\"ambient_sound_references\": {\"0\": {\"sound_id\": \"" + freeSound + "\", \"volume\": 60}}}}}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.dir", server.getRoot().getPath());
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        new File(files, missing).delete();
        Files.write(new File(files, downloaded).toPath(), new byte[] {1});
        HomeFragment home = (HomeFragment) new MainGraphHost(R.id.homeFragment).shown();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        ((FirebaseDatabase) main.getMixRouter().store).getReference("current_mix")
                .addListenerForSingleValueEvent(new CurrentMixListener(new MainActivityCallback(main, 0), new ResultHandler(4)));

        RecyclerView mixes = home.binding.mixesMadeByUsRecyclerview;
        waitFor(() -> mixes.getAdapter() != null && mixes.getAdapter().getItemCount() == 2 && mixes.getChildCount() > 0
                && home.recentActivities != null && home.activeSoundIds.contains(missing));
        View card = mixes.getChildAt(0);
        assertEquals("Rain focus", ((TextView) card.findViewById(R.id.remote_mix_title)).getText().toString());
        assertEquals("Night rain", ((BeatItem) ((MixListAdapter) mixes.getAdapter()).mixes.get(1)).title);
        assertFalse(home.activeSoundIds.contains(downloaded));

        card.findViewById(R.id.item_card_view).performClick();
        waitFor(() -> !home.recentActivities.isEmpty());
        RecentActivityBeat recent = home.recentActivities.get(0);
        assertEquals("Rain focus", recent.getTitle());
        assertEquals("Remote Mix", recent.getCategoryName());
    }
}
