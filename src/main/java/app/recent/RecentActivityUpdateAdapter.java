/*
 * Binds recent-activity beats to Room write statements for one table: kind 0 deletes a row by id,
 * and any other kind rewrites every column of the row with the same id. Room's base class builds
 * the statement from createQuery, calls bind for the entity and runs it. bind routes to bindBeat,
 * which fills the ? slots in the order the SQL lists them. List and pair fields are turned into
 * strings first through the MainConverters object held in the converters' d field.
 */
package app.recent;

import androidx.appcompat.widget.z_2;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.project.rbxproject.Adapters.MainConverters;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentActivityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Fixed at construction; it decides both the SQL text and which slots bindBeat fills, so the
     * two must stay in step.
     */
    public final int queryKind;
    public final z_2 converters;

    public RecentActivityUpdateAdapter(z_2 converters, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.queryKind = i;
        this.converters = converters;
    }

    @Override
    public final String createQuery() {
        // Kind 0 builds the delete statement, any other kind the update statement
        switch (this.queryKind) {
            case 0:
                return "DELETE FROM `recent_activity_table` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `recent_activity_table` SET `title` = ?,`description` = ?,`carrierHolder` = ?,`beatHolder` = ?,`identifier` = ?,`categoryName` = ?,`type` = ?,`sessionItems` = ?,`ambientItems` = ?,`isMix` = ?,`id` = ?,`itemPosition` = ?,`drawableImage` = ?,`isLocked` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        switch (this.queryKind) {
            case 0:
                bindBeat(supportStatement, (RecentActivityBeat) obj);
                return;
            default:
                bindBeat(supportStatement, (RecentActivityBeat) obj);
                return;
        }
    }

    public final void bindBeat(SupportSQLiteStatement supportStatement, RecentActivityBeat recentActivityBeat) {
        switch (this.queryKind) {
            case 0:
                // The delete has one slot, the row id.
                supportStatement.bindLong(1, recentActivityBeat.id);
                return;
            default:
                // Slots 1 to 14 follow the SET list in order. A column added there needs its bind
                // here at the matching index, or later values shift into the wrong columns.
                supportStatement.bindString(1, recentActivityBeat.getTitle());
                supportStatement.bindString(2, recentActivityBeat.getDescription());
                supportStatement.bindDouble(3, recentActivityBeat.getCarrierHolder());
                supportStatement.bindDouble(4, recentActivityBeat.getBeatHolder());
                supportStatement.bindLong(5, recentActivityBeat.getIdentifier());
                supportStatement.bindString(6, recentActivityBeat.getCategoryName());
                supportStatement.bindLong(7, recentActivityBeat.getType());
                String fromSessionItemList = ((MainConverters) this.converters.d).fromSessionItemList(recentActivityBeat.getSessionItems());
                // A null result from the converter is stored as SQL NULL instead of being passed
                // to bindString.
                if (fromSessionItemList == null) {
                    supportStatement.bindNull(8);
                } else {
                    supportStatement.bindString(8, fromSessionItemList);
                }
                String fromAmbientItemList = ((MainConverters) this.converters.d).fromAmbientItemList(recentActivityBeat.getAmbientItems());
                if (fromAmbientItemList == null) {
                    supportStatement.bindNull(9);
                } else {
                    supportStatement.bindString(9, fromAmbientItemList);
                }
                String fromIsMixPair = ((MainConverters) this.converters.d).fromIsMixPair(recentActivityBeat.isMix());
                if (fromIsMixPair == null) {
                    supportStatement.bindNull(10);
                } else {
                    supportStatement.bindString(10, fromIsMixPair);
                }
                supportStatement.bindLong(11, recentActivityBeat.id);
                supportStatement.bindLong(12, recentActivityBeat.itemPosition);
                supportStatement.bindLong(13, recentActivityBeat.drawableImage);
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                supportStatement.bindLong(14, recentActivityBeat.isLocked ? 1L : 0L);
                // The id fills slot 11, the SET value, and again slot 15, the WHERE match, so the
                // row keeps its id: a beat with id 7 updates only the row whose id is 7.
                supportStatement.bindLong(15, recentActivityBeat.id);
                return;
        }
    }
}
