package com.project.rbxproject.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.content.QueryCallable;

import app.ambient.MixDeleterKt;
import app.common.AppLog;
import app.mix.MixViewModel;
import app.ui2.NameSheet;

import beats.BeatItem;

import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.room.Mixes.MixDatabase;
import com.project.rbxproject.room.Mixes.MixObject;
import com.project.rbxproject.room.Mixes.RemoteMixObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MixDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (MixDatabase.instance != null) {
            MixDatabase.instance.close();
            MixDatabase.instance = null;
        }
    }

    private static MixObject mix(Integer id, String title) {
        AmbientItem rain = new AmbientItem("Rain", 0.15f, true, 70, 3, "Rain", false, false, true, Arrays.asList("All", "Rain"));
        PlayPageBrainWaveObject beat = new PlayPageBrainWaveObject("Deep sleep", "Delta", 200f, 2.5f, 7, "Sleep", false, 1, null);
        return new MixObject(id, title, beat, 40, Collections.singletonList(rain), true, 1);
    }

    /** A saved mix is inserted, listed, renamed and deleted in mix_database through MixViewModel. */
    @Test
    public void savedMixIsInsertedListedUpdatedAndDeleted() throws Exception {
        MixViewModel viewModel = new MixViewModel(app);
        long id = DbTestSupport.offMain(() -> viewModel.insertMix(mix(null, "Rainy night")));

        List<MixObject> mixes = (List<MixObject>) DbTestSupport.await(viewModel.mixes, list -> ((List) list).size() == 1);
        MixObject stored = mixes.get(0);
        assertEquals(Integer.valueOf((int) id), stored.getMixId());
        assertEquals("Rainy night", stored.getMixTitle());
        assertEquals("Rain", stored.getAmbientItems().get(0).getmTextTitle());
        assertEquals(70, stored.getAmbientItems().get(0).getProgress());
        assertEquals(2.5f, stored.getBrainWaveObject().getBeatHolder(), 0f);
        assertEquals(Integer.valueOf(40), stored.getBrainWaveVolumeProgress());
        assertTrue(stored.isBinauralBeatSelected());

        assertEquals(Integer.valueOf(1), DbTestSupport.offMain(() -> viewModel.updateMix(mix((int) id, "Storm"))));
        DbTestSupport.await(viewModel.mixes, list -> "Storm".equals(((MixObject) ((List) list).get(0)).getMixTitle()));

        assertEquals(Integer.valueOf(1), DbTestSupport.offMain(() -> MixDeleterKt.deleteMixRecord(viewModel, mix((int) id, "Storm"))));
        DbTestSupport.await(viewModel.mixes, list -> ((List) list).isEmpty());
    }

    /** The remote mix collection is stored as the one row with id 1; storing it again replaces it. */
    @Test
    public void remoteMixRowIsStoredAndReplaced() throws Exception {
        MixViewModel viewModel = new MixViewModel(app);
        BeatItem focus = new BeatItem("m1", "Focus", "Focus flow", "Focus", "Work", null, "focus.png", 14f, true, false, null, null);
        DbTestSupport.offMain(() -> new QueryCallable(1, viewModel.queries.dao, new RemoteMixObject(1, "c1", Collections.singletonList(focus), 100L)).call());

        RemoteMixObject row = (RemoteMixObject) DbTestSupport.await(viewModel.remoteMixes, r -> true);
        assertEquals("c1", row.collectionId);
        assertEquals("Focus flow", row.mixes.get(0).title);
        assertEquals(14f, row.mixes.get(0).frequency, 0f);
        assertTrue(row.mixes.get(0).locked);

        DbTestSupport.offMain(() -> new QueryCallable(1, viewModel.queries.dao, new RemoteMixObject(1, "c2", Collections.<BeatItem>emptyList(), 200L)).call());
        row = (RemoteMixObject) DbTestSupport.await(viewModel.remoteMixes, r -> "c2".equals(((RemoteMixObject) r).collectionId));
        assertEquals(200L, row.lastUpdated);
        assertTrue(row.mixes.isEmpty());
    }

    /** A version 1 file (no totalSounds, no remote table) is upgraded through 1→2→3 and keeps its mix. */
    @Test
    public void versionOneFileIsMigratedToThree() throws Exception {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("mix_database"), null);
        old.execSQL("CREATE TABLE `mix_table` (`mixId` INTEGER PRIMARY KEY AUTOINCREMENT, `mixTitle` TEXT NOT NULL, `brainWaveObject` TEXT, `brainWaveVolumeProgress` INTEGER, `ambientItems` TEXT NOT NULL, `isBinauralBeatSelected` INTEGER NOT NULL)");
        ContentValues row = new ContentValues();
        row.put("mixTitle", "Old mix");
        row.put("ambientItems", "[]");
        row.put("isBinauralBeatSelected", 0);
        old.insert("mix_table", null, row);
        old.setVersion(1);
        old.close();

        MixViewModel viewModel = new MixViewModel(app);
        List<MixObject> mixes = (List<MixObject>) DbTestSupport.await(viewModel.mixes, list -> ((List) list).size() == 1);
        assertEquals("Old mix", mixes.get(0).getMixTitle());
        assertEquals(0, mixes.get(0).getTotalSounds());
        assertFalse(mixes.get(0).isBinauralBeatSelected());
        assertNull(mixes.get(0).getBrainWaveObject());
        DbTestSupport.offMain(() -> new QueryCallable(1, viewModel.queries.dao, new RemoteMixObject(1, "c", Collections.<BeatItem>emptyList(), 1L)).call());
        assertEquals("c", ((RemoteMixObject) DbTestSupport.await(viewModel.remoteMixes, r -> true)).collectionId);
    }

    private static void typeAndSave(NameSheet sheet, String title) {
        sheet.getEditText().setText(title);
        sheet.getSaveButton().performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The save-mix name sheet hands a title on only when no saved mix has it (ignoring case and outer
     * spaces) and it is not empty; a mix being renamed may keep its own title.
     */
    @Test
    public void mixTitleMustBeUniqueWhenSaved() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MixViewModel viewModel = new ViewModelProvider(host).get(MixViewModel.class);
        DbTestSupport.offMain(() -> viewModel.insertMix(mix(null, "Rain")));
        DbTestSupport.await(viewModel.mixes, list -> ((List) list).size() == 1);

        List<String> saved = new ArrayList<>();
        NameSheet sheet = AppLog.newSaveMixSheet("", false);
        sheet.setCallback(saved::add);
        sheet.show(host.getSupportFragmentManager(), "save");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        typeAndSave(sheet, "  RAIN ");
        typeAndSave(sheet, "");
        assertTrue(saved.isEmpty());
        assertTrue(sheet.isAdded());
        typeAndSave(sheet, "Storm");
        assertEquals(Arrays.asList("Storm"), saved);
        assertFalse(sheet.isAdded());

        NameSheet rename = AppLog.newSaveMixSheet("Rain", true);
        rename.setCallback(saved::add);
        rename.show(host.getSupportFragmentManager(), "rename");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        typeAndSave(rename, "rain");
        assertEquals(Arrays.asList("Storm", "rain"), saved);
    }
}
