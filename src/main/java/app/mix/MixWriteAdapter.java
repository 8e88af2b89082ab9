/*
 * Binds a MixObject into Room's delete or update statement, chosen by kind. Kind 0 deletes the row
 * with the mix's id; any other kind rewrites every column of that row. Room's handle method,
 * called from MixViewModel.updateMix, runs bind and returns the changed-row count.
 */
package app.mix;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.room.Mixes.MixObject;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class MixWriteAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;
    public final MixDao dao;

    public MixWriteAdapter(MixDao dao, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `mix_table` WHERE `mixId` = ?";
            default:
                // OR ABORT makes a constraint conflict end the statement with an error instead of
                // skipping or replacing rows.
                return "UPDATE OR ABORT `mix_table` SET `mixId` = ?,`mixTitle` = ?,`brainWaveObject` = ?,`brainWaveVolumeProgress` = ?,`ambientItems` = ?,`isBinauralBeatSelected` = ?,`totalSounds` = ? WHERE `mixId` = ?";
        }
    }

    /**
     * Placeholders are numbered in SQL order, so any column added to a query needs its bind step
     * here at the same position.
     */
    public final void bindValues(SupportSQLiteStatement statement, MixObject mixObject) {
        switch (this.kind) {
            case 0:
                if (mixObject.getMixId() == null) {
                    // A null id binds NULL, and mixId = NULL is never true, so the delete removes
                    // nothing.
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, mixObject.getMixId().intValue());
                }
                break;
            default:
                if (mixObject.getMixId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, mixObject.getMixId().intValue());
                }
                // There is no null branch, so the title must be non-null.
                statement.bindString(2, mixObject.getMixTitle());
                MixDao mixDao = this.dao;
                String strFromPlayPageBrainWaveObject = mixDao.converters.fromPlayPageBrainWaveObject(mixObject.getBrainWaveObject());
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
                String strFromAmbientItemList = mixDao.converters.fromAmbientItemList(ambientItems);
                // A NULL written here reaches toAmbientItemList on read, and a null result there
                // makes MixQueryCallable throw.
                if (strFromAmbientItemList == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, strFromAmbientItemList);
                }
                statement.bindLong(6, mixObject.isBinauralBeatSelected() ? 1L : 0L);
                statement.bindLong(7, mixObject.getTotalSounds());
                // Placeholder 8 is the WHERE key and gets the same mixId as placeholder 1, so the
                // row keeps its id while the other columns change. For example, mixId 5 binds 5 to
                // both and updates only row 5.
                if (mixObject.getMixId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, mixObject.getMixId().intValue());
                }
                break;
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Both kinds go to bindValues, which switches on kind again.
        switch (this.kind) {
            case 0:
                bindValues(statement, (MixObject) obj);
                break;
            default:
                bindValues(statement, (MixObject) obj);
                break;
        }
    }
}
