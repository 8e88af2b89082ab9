/*
 * Supplies Room with a delete or an update for one SessionCustom row, chosen by flag: 0 deletes by
 * id and any other value rewrites every column. bind only casts the entity and defers to
 * bindEntity, where the flag decides which parameters are filled.
 */
package app.session;

import androidx.appcompat.widget.z_2;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.project.rbxproject.room.ROOMSession.Converters;
import com.project.rbxproject.room.ROOMSession.SessionCustom;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SessionCustomUpsertAdapter extends EntityDeletionOrUpdateAdapter {
    public final int flag;
    public final z_2 database;

    public SessionCustomUpsertAdapter(z_2 database, RoomDatabase roomDb, int flag) {
        super(roomDb);
        this.flag = flag;
        this.database = database;
    }

    @Override
    public final String createQuery() {
        switch (this.flag) {
            case 0:
                return "DELETE FROM `session_custom_table` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `session_custom_table` SET `id` = ?,`title` = ?,`sessionItems` = ?,`description` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.flag) {
            case 0:
                SessionCustom sessionCustom = (SessionCustom) entity;
                bindEntity(statement, sessionCustom);
                break;
            default:
                sessionCustom = (SessionCustom) entity;
                bindEntity(statement, sessionCustom);
                break;
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, SessionCustom entity) {
        switch (this.flag) {
            case 0:
                statement.bindLong(1, entity.getId());
                break;
            default:
                // The id fills both the SET and the WHERE, so the row keeps its id and is found by
                // it; a session whose id matches no row changes nothing.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getTitle());
                // The item list is stored as one string from the Converters held in the database's
                // d field, the same form the insert uses.
                Converters converters = (Converters) this.database.d;
                statement.bindString(3, converters.fromSessionCustomBeatList(entity.getSessionItems()));
                statement.bindString(4, entity.getDescription());
                statement.bindLong(5, entity.getId());
                break;
        }
    }
}
