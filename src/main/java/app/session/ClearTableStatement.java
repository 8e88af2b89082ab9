/*
 * Builds a Room shared statement that empties one whole table, chosen by flag: 0 is
 * session_custom_table, 1 is session_custom_beat and 2 is beat_custom_table.
 */
package app.session;

import androidx.room.RoomDatabase;

public final class ClearTableStatement extends androidx.room.SharedSQLiteStatement {
    public final int flag;
    public final Object owner;

    public ClearTableStatement(Object owner, RoomDatabase database, int flag) {
        super(database);
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (this.flag) {
            case 0:
                return "DELETE FROM session_custom_table";
            case 1:
                return "DELETE FROM session_custom_beat";
            case 2:
                return "DELETE FROM beat_custom_table";
            // Any flag other than 0, 1 or 2, negatives included, falls through to
            // recent_activity_table.
            default:
                return "DELETE FROM recent_activity_table";
        }
    }
}
