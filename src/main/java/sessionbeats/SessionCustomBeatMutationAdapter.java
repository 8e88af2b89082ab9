/*
 * Binds a SessionCustomBeat to one of two statements on the session_custom_beat table, chosen once
 * by mode at construction: mode 0 deletes by id, and any other mode is an UPDATE OR ABORT that
 * rewrites all eleven columns. createQuery and bind branch on the same mode test, so the SQL and
 * the bound values match.
 */
package sessionbeats;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;

/**
 * Statement adapter for session_custom_beat: mode 0 deletes a row by id, any other mode updates
 * every column of the row with that id.
 */
public final class SessionCustomBeatMutationAdapter extends EntityDeletionOrUpdateAdapter {
    public final int mode;

    public SessionCustomBeatMutationAdapter(RoomDatabase roomDatabase, int mode) {
        super(roomDatabase);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        if (this.mode == 0) {
            return "DELETE FROM `session_custom_beat` WHERE `id` = ?";
        }
        // The WHERE id is placeholder 12, after the eleven SET placeholders; OR ABORT stops this
        // statement on a constraint failure.
        return "UPDATE OR ABORT `session_custom_beat` SET `title` = ?,`left` = ?,`right` = ?,`id` = ?,`randomUUID` = ?,`isSelected` = ?,`totalSeconds` = ?,`totalMinutes` = ?,`totalHours` = ?,`fullTimeSeconds` = ?,`position` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        SessionCustomBeat beat = (SessionCustomBeat) entity;
        if (this.mode == 0) {
            statement.bindLong(1, beat.id);
            return;
        }
        statement.bindString(1, beat.title);
        statement.bindDouble(2, beat.left);
        statement.bindDouble(3, beat.right);
        statement.bindLong(4, beat.id);
        // randomUUID is the only field here that gets a null check, and a null is bound as SQL
        // NULL.
        if (beat.randomUUID == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, beat.randomUUID);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        statement.bindLong(6, beat.isSelected ? 1L : 0L);
        statement.bindLong(7, beat.totalSeconds);
        statement.bindLong(8, beat.totalMinutes);
        statement.bindLong(9, beat.totalHours);
        statement.bindLong(10, beat.fullTimeSeconds);
        statement.bindLong(11, beat.position);
        statement.bindLong(12, beat.id);
    }
}
