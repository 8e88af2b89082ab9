/*
 * Supplies Room with the SQL and the argument binding that change one BeatCustom row in
 * beat_custom_table. Room calls createQuery to compile the statement and calls bind to fill its
 * placeholders for each entity. Both read the same mode, so the query and the bound values agree.
 */
package app.beats;

import com.project.rbxproject.room.ROOMcustom.BeatCustom;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

// Statement adapter for beat_custom_table: mode 0 deletes a row, any other mode updates it
public final class BeatCustomMutationAdapter extends EntityDeletionOrUpdateAdapter
{
    /**
     * Fixed at construction, so one instance always produces the same statement.
     */
    public final int mode;

    public BeatCustomMutationAdapter(final RoomDatabase roomDatabase, final int mode) {
        super(roomDatabase);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0: {
                return "DELETE FROM `beat_custom_table` WHERE `id` = ?";
            }
            default: {
                // The row is matched by its current id, and every column is rewritten, the id
                // included. OR ABORT makes a constraint conflict abort this statement.
                return "UPDATE OR ABORT `beat_custom_table` SET `id` = ?,`randomUUID` = ?,`title` = ?,`description` = ?,`carrierHolder` = ?,`beatHolder` = ? WHERE `id` = ?";
            }
        }
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportStatement, final Object o) {
        // Both branches delegate to bindValues, which switches on mode again.
        switch (this.mode) {
            case 0: {
                this.bindValues(supportStatement, (BeatCustom)o);
                break;
            }
            default: {
                this.bindValues(supportStatement, (BeatCustom)o);
                break;
            }
        }
    }

    public final void bindValues(final SupportSQLiteStatement supportStatement, final BeatCustom beatCustom) {
        switch (this.mode) {
            case 0: {
                // The delete statement has a single placeholder, the id.
                supportStatement.bindLong(1, (long)beatCustom.getId());
                break;
            }
            default: {
                // Placeholders are 1-based. The id fills the first placeholder (the new id in SET)
                // and the seventh (the WHERE), so the id itself never changes. Example: a beat
                // with id 5 yields SET `id` = 5 ... WHERE `id` = 5.
                supportStatement.bindLong(1, (long)beatCustom.getId());
                supportStatement.bindString(2, beatCustom.getRandomUUID());
                supportStatement.bindString(3, beatCustom.getTitle());
                supportStatement.bindString(4, beatCustom.getDescription());
                supportStatement.bindString(5, beatCustom.getCarrierHolder());
                supportStatement.bindString(6, beatCustom.getBeatHolder());
                supportStatement.bindLong(7, (long)beatCustom.getId());
                break;
            }
        }
    }
}
