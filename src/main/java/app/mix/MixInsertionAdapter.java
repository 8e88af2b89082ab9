/*
 * Turns a mix object into an INSERT for Room: kind 0 writes a MixObject into mix_table, and any
 * other kind writes a RemoteMixObject into remote_mix_table. createQuery supplies the SQL, and
 * bind fills its placeholders in the same column order. The brain-wave object and ambient items go
 * through the DAO's converters, and the remote mix list goes through kotlinx JSON.
 */
package app.mix;

import beats.BeatItem;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.room.Mixes.MixObject;
import com.project.rbxproject.room.Mixes.RemoteMixObject;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class MixInsertionAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final MixDao dao;

    public MixInsertionAdapter(MixDao mixDao, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.dao = mixDao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR ABORT makes a conflicting row fail the statement with an error, while the
                // remote table's OR REPLACE lets a later write with the same id replace the
                // earlier row.
                return "INSERT OR ABORT INTO `mix_table` (`mixId`,`mixTitle`,`brainWaveObject`,`brainWaveVolumeProgress`,`ambientItems`,`isBinauralBeatSelected`,`totalSounds`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `remote_mix_table` (`id`,`collectionId`,`mixes`,`lastUpdated`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                MixObject mixObject = (MixObject) obj;
                // A null mixId is bound as SQL NULL; a present one is bound as its int value
                // widened to long.
                if (mixObject.getMixId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, mixObject.getMixId().intValue());
                }
                // mixTitle has no null branch, so the title must be non-null here.
                statement.bindString(2, mixObject.getMixTitle());
                String strFromPlayPageBrainWaveObject = this.dao.converters.fromPlayPageBrainWaveObject(mixObject.getBrainWaveObject());
                if (strFromPlayPageBrainWaveObject == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, strFromPlayPageBrainWaveObject);
                }
                if (mixObject.getBrainWaveVolumeProgress() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, mixObject.getBrainWaveVolumeProgress().intValue());
                }
                List<AmbientItem> ambientItems = mixObject.getAmbientItems();
                String strFromAmbientItemList = this.dao.converters.fromAmbientItemList(ambientItems);
                if (strFromAmbientItemList == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, strFromAmbientItemList);
                }
                // The flag is stored as 1 or 0, which the read side turns back into a boolean with
                // != 0.
                statement.bindLong(6, mixObject.isBinauralBeatSelected() ? 1L : 0L);
                statement.bindLong(7, mixObject.getTotalSounds());
                return;
            default:
                RemoteMixObject brainWaveState = (RemoteMixObject) obj;
                statement.bindLong(1, brainWaveState.id);
                statement.bindString(2, brainWaveState.collectionId);
                List list = brainWaveState.mixes;
                kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
                // The list is written as JSON with the same list-of-BeatItem serializer that
                // MixQueryCallable decodes with, so the two sides must change together.
                statement.bindString(3, json.encodeToString(new kotlinx.serialization.internal.ArrayListSerializer(BeatItem.Companion.serializer()), list));
                statement.bindLong(4, brainWaveState.lastUpdated);
                return;
        }
    }
}
