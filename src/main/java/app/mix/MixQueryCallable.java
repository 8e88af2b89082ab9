/*
 * Runs a prepared Room query and maps its cursor rows to mix objects, serving as the LiveData
 * source built in MixQueries. The kind field set at construction picks both the columns read and
 * the result shape: a list, one RemoteMixObject, or one MixObject. Column text is turned back into
 * objects through the DAO's MixConverters and kotlinx JSON, mirroring the insert and write
 * adapters. finalize releases the RoomSQLiteQuery it holds.
 */
package app.mix;

import android.database.Cursor;

import beats.BeatItem;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.firebase.database.MGf.zboBJiVJCkgmb;
import com.google.firebase.installations.ktx.SD.sJkB;
import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.room.Mixes.MixConverters;
import com.project.rbxproject.room.Mixes.MixObject;
import com.project.rbxproject.room.Mixes.RemoteMixObject;

import p5.e_2;
import s1.r_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MixQueryCallable implements Callable {
    /**
     * Chooses the branch in call and stays fixed for the object's life.
     */
    public final int kind;
    public final MixDao owner;
    public final RoomSQLiteQuery statement;

    public MixQueryCallable(MixDao mixDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = mixDao;
        this.statement = query;
    }

    // kind 0 reads all mixes, kind 1 the remote mix row, any other kind a single mix.
    @Override
    public final Object call() {
        // This constant names the column read as the title in both mix branches.
        String columnKey = zboBJiVJCkgmb.cHkTv;
        // Starts null so the single-mix branch hands null to the converter when the ambientItems
        // column is NULL.
        String ambientItemsJson = null;
        MixDao mixDao = this.owner;
        RoomSQLiteQuery query = this.statement;
        switch (this.kind) {
            case 0: {
                RoomDatabase roomDatabase = mixDao.database;
                MixConverters mixConverters = mixDao.converters;
                Cursor cursorQuery = r_2.v0(roomDatabase, query);
                try {
                    // Column indexes are looked up once, before the loop, and reused for every
                    // row.
                    int mixIdIndex = e_2.c0(cursorQuery, "mixId");
                    int titleIndex = e_2.c0(cursorQuery, columnKey);
                    int brainWaveIndex = e_2.c0(cursorQuery, "brainWaveObject");
                    int volumeIndex = e_2.c0(cursorQuery, "brainWaveVolumeProgress");
                    int ambientItemsIndex = e_2.c0(cursorQuery, "ambientItems");
                    int binauralIndex = e_2.c0(cursorQuery, "isBinauralBeatSelected");
                    int totalSoundsIndex = e_2.c0(cursorQuery, "totalSounds");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // The isNull check keeps a NULL id as null instead of reading it as a
                        // number.
                        Integer mixId = cursorQuery.isNull(mixIdIndex) ? null : Integer.valueOf(cursorQuery.getInt(mixIdIndex));
                        String title = cursorQuery.getString(titleIndex);
                        PlayPageBrainWaveObject playPageBrainWaveObject = mixConverters.toPlayPageBrainWaveObject(cursorQuery.isNull(brainWaveIndex) ? null : cursorQuery.getString(brainWaveIndex));
                        Integer volumeProgress = cursorQuery.isNull(volumeIndex) ? null : Integer.valueOf(cursorQuery.getInt(volumeIndex));
                        List<AmbientItem> ambientItemList = mixConverters.toAmbientItemList(cursorQuery.isNull(ambientItemsIndex) ? null : cursorQuery.getString(ambientItemsIndex));
                        // If the converter returns null for any one row, the whole read throws and
                        // no list is returned.
                        if (ambientItemList == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.project.rbxproject.Data.AmbientItem>', but it was NULL.");
                        }
                        // isBinauralBeatSelected comes back as a boolean through != 0, the inverse
                        // of the 1 or 0 written on insert.
                        arrayList.add(new MixObject(mixId, title, playPageBrainWaveObject, volumeProgress, ambientItemList, cursorQuery.getInt(binauralIndex) != 0, cursorQuery.getInt(totalSoundsIndex)));
                    }
                    return arrayList;
                } finally {
                    // Closed in finally, so the cursor is released both on return and on any
                    // exception.
                    cursorQuery.close();
                }
            }
            case 1: {
                Object result;
                Cursor cursorQuery = r_2.v0(mixDao.database, query);
                try {
                    int idIndex = e_2.c0(cursorQuery, "id");
                    int collectionIdIndex = e_2.c0(cursorQuery, "collectionId");
                    int mixesIndex = e_2.c0(cursorQuery, "mixes");
                    // The fourth column's name comes from a constant, and its value is read as a
                    // long.
                    int fourthIndex = e_2.c0(cursorQuery, sJkB.iTmXtSpkQarK);
                    // Only the first row is used; with no row the result is null, which the
                    // LiveData passes on.
                    if (cursorQuery.moveToFirst()) {
                        int id = cursorQuery.getInt(idIndex);
                        String collectionId = cursorQuery.getString(collectionIdIndex);
                        String mixesJson = cursorQuery.getString(mixesIndex);
                        kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
                        // Decodes with the same list-of-BeatItem serializer used on insert; text
                        // that does not parse makes decodeFromString throw.
                        List mixes = (List) json.decodeFromString(new kotlinx.serialization.internal.ArrayListSerializer(BeatItem.Companion.serializer()), mixesJson);
                        result = new RemoteMixObject(id, collectionId, mixes, cursorQuery.getLong(fourthIndex));
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursorQuery.close();
                }
            }
            default: {
                RoomDatabase roomDatabase = mixDao.database;
                MixConverters mixConverters = mixDao.converters;
                Cursor cursorQuery = r_2.v0(roomDatabase, query);
                try {
                    int mixIdIndex = e_2.c0(cursorQuery, "mixId");
                    int titleIndex = e_2.c0(cursorQuery, columnKey);
                    int brainWaveIndex = e_2.c0(cursorQuery, "brainWaveObject");
                    int volumeIndex = e_2.c0(cursorQuery, "brainWaveVolumeProgress");
                    int ambientItemsIndex = e_2.c0(cursorQuery, "ambientItems");
                    int binauralIndex = e_2.c0(cursorQuery, "isBinauralBeatSelected");
                    int totalSoundsIndex = e_2.c0(cursorQuery, "totalSounds");
                    // No matching row gives null rather than an exception.
                    if (!cursorQuery.moveToFirst()) {
                        return null;
                    }
                    Integer mixId = cursorQuery.isNull(mixIdIndex) ? null : Integer.valueOf(cursorQuery.getInt(mixIdIndex));
                    String title = cursorQuery.getString(titleIndex);
                    PlayPageBrainWaveObject playPageBrainWaveObject = mixConverters.toPlayPageBrainWaveObject(cursorQuery.isNull(brainWaveIndex) ? null : cursorQuery.getString(brainWaveIndex));
                    Integer volumeProgress = cursorQuery.isNull(volumeIndex) ? null : Integer.valueOf(cursorQuery.getInt(volumeIndex));
                    if (!cursorQuery.isNull(ambientItemsIndex)) {
                        ambientItemsJson = cursorQuery.getString(ambientItemsIndex);
                    }
                    List<AmbientItem> ambientItemList = mixConverters.toAmbientItemList(ambientItemsJson);
                    // As in the list branch, a null converter result throws rather than producing
                    // a mix with no ambient items.
                    if (ambientItemList == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.project.rbxproject.Data.AmbientItem>', but it was NULL.");
                    }
                    return new MixObject(mixId, title, playPageBrainWaveObject, volumeProgress, ambientItemList, cursorQuery.getInt(binauralIndex) != 0, cursorQuery.getInt(totalSoundsIndex));
                } finally {
                    cursorQuery.close();
                }
            }
        }
    }

    /**
     * Hands the query back to Room's shared pool when this object is garbage-collected; all three
     * kinds do the same.
     */
    public final void finalize() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.statement;
        switch (kind) {
            case 0:
                query.release();
                return;
            case 1:
                query.release();
                return;
            default:
                query.release();
                return;
        }
    }
}
