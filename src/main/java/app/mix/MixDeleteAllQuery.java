/*
 * A shared Room statement that empties a whole table. Kind 0 clears mix_table and every other kind
 * clears remote_mix_table; neither query takes parameters.
 */
package app.mix;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class MixDeleteAllQuery extends SharedSQLiteStatement {
    public final int kind;

    public MixDeleteAllQuery(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM mix_table";
            default:
                return "DELETE FROM remote_mix_table";
        }
    }
}
