package sessionbeats;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.beats.BeatCustomMutationAdapter;
import app.session.MultiInsertAdapter;

import app.beats.BeatCustomDao;

/**
 * Room DAO implementations R8 merged into one class: kind 0 is SessionCustomBeatDao_Impl, any other
 * kind BeatCustomDao_Impl. The tasks run the insert, delete and update adapters in transactions.
 */
public final class AmbienceTabUpdate implements SessionCustomBeatDao, BeatCustomDao {
    public final int kind;
    public final RoomDatabase database;
    public final MultiInsertAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public AmbienceTabUpdate(RoomDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
        if (kind == 0) {
            this.insertAdapter = new MultiInsertAdapter(this, database, 1);
            this.deleteAdapter = new SessionCustomBeatMutationAdapter(database, 0);
            this.updateAdapter = new SessionCustomBeatMutationAdapter(database, 1);
        } else {
            this.insertAdapter = new MultiInsertAdapter(this, database, 2);
            this.deleteAdapter = new BeatCustomMutationAdapter(database, 0);
            this.updateAdapter = new BeatCustomMutationAdapter(database, 1);
        }
    }
}
