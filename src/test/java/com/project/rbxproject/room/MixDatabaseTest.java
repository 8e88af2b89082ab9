/*
 * Checks the mix database through MixViewModel in two ways. The first writes the single remote mix
 * row with QueryCallable on a background thread and reads it back through the remoteMixes live
 * data. The second builds a version 1 database file by hand and checks what survives the
 * migrations. In each test, a write runs off the main thread and is then followed by
 * TestSupport.await on the matching live value, so reads see the stored row.
 */
package com.project.rbxproject.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.loader.content.QueryCallable;

import app.mix.MixViewModel;

import beats.BeatItem;

import com.project.rbxproject.TestSupport;
import com.project.rbxproject.room.Mixes.MixObject;
import com.project.rbxproject.room.Mixes.RemoteMixObject;

import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MixDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule public final TestSupport.CleanState clean = new TestSupport.CleanState();

    /** The remote mix collection is stored as the one row with id 1; storing it again replaces it. */
    @Test
    public void remoteMixRowIsStoredAndReplaced() throws Exception {
        MixViewModel viewModel = new MixViewModel(app);
        BeatItem focus = new BeatItem("m1", "Focus", "Focus flow", "Focus", "Work", null, "focus.png", 14f, true, false, null, null);
        // The write runs inside TestSupport.offMain, so the database call is made away from the
        // main thread.
        TestSupport.offMain(() -> new QueryCallable(1, viewModel.queries.dao, new RemoteMixObject(1, "c1", Collections.singletonList(focus), 100L)).call());

        // A predicate that is always true takes the first value the live data delivers, which here
        // is the row just written.
        RemoteMixObject row = (RemoteMixObject) TestSupport.await(viewModel.remoteMixes, r -> true);
        assertEquals("c1", row.collectionId);
        assertEquals("Focus flow", row.mixes.get(0).title);
        assertEquals(14f, row.mixes.get(0).frequency, 0f);
        assertTrue(row.mixes.get(0).locked);

        // The row uses the same id 1 with a new collection id, an empty list and a later
        // timestamp. The wait for "c2" then shows that the row was replaced, not joined by a
        // second one.
        TestSupport.offMain(() -> new QueryCallable(1, viewModel.queries.dao, new RemoteMixObject(1, "c2", Collections.<BeatItem>emptyList(), 200L)).call());
        row = (RemoteMixObject) TestSupport.await(viewModel.remoteMixes, r -> "c2".equals(((RemoteMixObject) r).collectionId));
        assertEquals(200L, row.lastUpdated);
        assertTrue(row.mixes.isEmpty());
    }

    /** A version 1 file (no totalSounds, no remote table) is upgraded through 1→2→3 and keeps its mix. */
    @Test
    public void versionOneFileIsMigratedToThree() throws Exception {
        // The file is created at the path the view model's database opens, named mix_database.
        // Because it already exists with a lower version, the next open must upgrade it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("mix_database"), null);
        // The table has no totalSounds column. The one row leaves brainWaveObject unset, so 605
        // and 607 see the migrated default of 0 and a null.
        old.execSQL("CREATE TABLE `mix_table` (`mixId` INTEGER PRIMARY KEY AUTOINCREMENT, `mixTitle` TEXT NOT NULL, `brainWaveObject` TEXT, `brainWaveVolumeProgress` INTEGER, `ambientItems` TEXT NOT NULL, `isBinauralBeatSelected` INTEGER NOT NULL)");
        ContentValues row = new ContentValues();
        row.put("mixTitle", "Old mix");
        row.put("ambientItems", "[]");
        row.put("isBinauralBeatSelected", 0);
        old.insert("mix_table", null, row);
        // The file is stamped as version 1 and closed before the view model opens it, so the
        // upgrade runs on this exact file.
        old.setVersion(1);
        old.close();

        MixViewModel viewModel = new MixViewModel(app);
        List<MixObject> mixes = (List<MixObject>) TestSupport.await(viewModel.mixes, list -> ((List) list).size() == 1);
        assertEquals("Old mix", mixes.get(0).getMixTitle());
        assertEquals(0, mixes.get(0).getTotalSounds());
        assertFalse(mixes.get(0).isBinauralBeatSelected());
        assertNull(mixes.get(0).getBrainWaveObject());
        // A remote row written and read back after the upgrade shows that the migrations created
        // the remote table.
        TestSupport.offMain(() -> new QueryCallable(1, viewModel.queries.dao, new RemoteMixObject(1, "c", Collections.<BeatItem>emptyList(), 1L)).call());
        assertEquals("c", ((RemoteMixObject) TestSupport.await(viewModel.remoteMixes, r -> true)).collectionId);
    }
}
