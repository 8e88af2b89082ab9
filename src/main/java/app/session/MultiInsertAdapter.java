/*
 * Supplies Room with the INSERT statement and the column binding for one of four entity types,
 * chosen once by flag: 0 SessionCustom, 1 SessionCustomBeat, 2 BeatCustom, and any other value
 * RecentActivityBeat. createQuery and bind must agree on that choice, because each ? in the query
 * is filled by the bind call with the same index. For flag 0 and the default case the list and
 * pair fields become strings through a converter read from the owner, so the owner must be a z_2
 * whose d field holds that converter.
 */
package app.session;

import androidx.appcompat.widget.z_2;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.project.rbxproject.Adapters.MainConverters;
import com.project.rbxproject.room.ROOMSession.Converters;
import com.project.rbxproject.room.ROOMSession.SessionCustom;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;
import com.project.rbxproject.room.ROOMcustom.BeatCustom;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MultiInsertAdapter extends EntityInsertionAdapter {
    public final Object owner;
    public final int flag;

    public MultiInsertAdapter(Object owner, RoomDatabase roomDb, int flag) {
        super(roomDb);
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // In each query nullif(?, 0) turns a bound id of 0 into NULL, which lets SQLite pick the
        // id when that column is the integer primary key; any other id is inserted as given.
        // INSERT OR ABORT makes a conflict, such as a duplicate id, fail the statement.
        switch (this.flag) {
            case 0:
                return "INSERT OR ABORT INTO `session_custom_table` (`id`,`title`,`sessionItems`,`description`) VALUES (nullif(?, 0),?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `session_custom_beat` (`title`,`left`,`right`,`id`,`randomUUID`,`isSelected`,`totalSeconds`,`totalMinutes`,`totalHours`,`fullTimeSeconds`,`position`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `beat_custom_table` (`id`,`randomUUID`,`title`,`description`,`carrierHolder`,`beatHolder`) VALUES (nullif(?, 0),?,?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `recent_activity_table` (`title`,`description`,`carrierHolder`,`beatHolder`,`identifier`,`categoryName`,`type`,`sessionItems`,`ambientItems`,`isMix`,`id`,`itemPosition`,`drawableImage`,`isLocked`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Bind indices are 1-based and follow the column order in createQuery; recent activity
        // needs 14 of them, and the last is written as a literal.
        int i = 1;
        int i2 = 2;
        int i3 = 3;
        int i4 = 4;
        int i5 = 5;
        int i6 = 6;
        int i7 = 7;
        int i8 = 8;
        int i9 = 9;
        int i10 = 10;
        int i11 = 11;
        int i12 = 12;
        int i13 = 13;

        switch (this.flag) {
            case 0:
                // Four columns: id, title, the item list as one string from the owner's
                // Converters, and description. bindString is used without a null check, so these
                // getters must not return null.
                SessionCustom sessionCustom = (SessionCustom) entity;
                statement.bindLong(i, sessionCustom.getId());
                statement.bindString(i2, sessionCustom.getTitle());
                Converters converters = (Converters) ((z_2) this.owner).d;
                statement.bindString(i3, converters.fromSessionCustomBeatList(sessionCustom.getSessionItems()));
                statement.bindString(i4, sessionCustom.getDescription());
                break;
            case 1:
                // Eleven columns. id is fourth here, matching its place in the query, randomUUID
                // is the only column that may be bound as NULL, and isSelected is stored as 1 or
                // 0.
                SessionCustomBeat sessionCustomBeat = (SessionCustomBeat) entity;
                statement.bindString(i, sessionCustomBeat.title);
                statement.bindDouble(i2, sessionCustomBeat.left);
                statement.bindDouble(i3, sessionCustomBeat.right);
                statement.bindLong(i4, sessionCustomBeat.id);
                String randomUUID = sessionCustomBeat.randomUUID;
                if (randomUUID == null) statement.bindNull(i5);
                else statement.bindString(i5, randomUUID);
                statement.bindLong(i6, sessionCustomBeat.isSelected ? 1L : 0L);
                statement.bindLong(i7, sessionCustomBeat.totalSeconds);
                statement.bindLong(i8, sessionCustomBeat.totalMinutes);
                statement.bindLong(i9, sessionCustomBeat.totalHours);
                statement.bindLong(i10, sessionCustomBeat.fullTimeSeconds);
                statement.bindLong(i11, sessionCustomBeat.position);
                break;
            case 2:
                // Six columns, each bound without a null check. An id of 0 gets a new id through
                // nullif.
                BeatCustom beatCustom = (BeatCustom) entity;
                statement.bindLong(i, beatCustom.getId());
                statement.bindString(i2, beatCustom.getRandomUUID());
                statement.bindString(i3, beatCustom.getTitle());
                statement.bindString(i4, beatCustom.getDescription());
                statement.bindString(i5, beatCustom.getCarrierHolder());
                statement.bindString(i6, beatCustom.getBeatHolder());
                break;
            default:
                // carrierHolder and beatHolder are doubles here, unlike the BeatCustom strings.
                // The three converted columns may come back null and are then bound as SQL NULL.
                RecentActivityBeat recentActivityBeat = (RecentActivityBeat) entity;
                statement.bindString(i, recentActivityBeat.getTitle());
                statement.bindString(i2, recentActivityBeat.getDescription());
                statement.bindDouble(i3, recentActivityBeat.getCarrierHolder());
                statement.bindDouble(i4, recentActivityBeat.getBeatHolder());
                statement.bindLong(i5, recentActivityBeat.getIdentifier());
                statement.bindString(i6, recentActivityBeat.getCategoryName());
                statement.bindLong(i7, recentActivityBeat.getType());

                // The owner's d field is read again before each conversion and cast to
                // MainConverters, so for this flag it must hold a MainConverters and not the
                // Converters that flag 0 uses.
                MainConverters mainConverters = (MainConverters) ((z_2) this.owner).d;
                String sessionItems = mainConverters.fromSessionItemList(recentActivityBeat.getSessionItems());
                if (sessionItems == null) statement.bindNull(i8);
                else statement.bindString(i8, sessionItems);

                mainConverters = (MainConverters) ((z_2) this.owner).d;
                String ambientItems = mainConverters.fromAmbientItemList(recentActivityBeat.getAmbientItems());
                if (ambientItems == null) statement.bindNull(i9);
                else statement.bindString(i9, ambientItems);

                mainConverters = (MainConverters) ((z_2) this.owner).d;
                String isMix = mainConverters.fromIsMixPair(recentActivityBeat.isMix());
                if (isMix == null) statement.bindNull(i10);
                else statement.bindString(i10, isMix);

                statement.bindLong(i11, recentActivityBeat.id);
                statement.bindLong(i12, recentActivityBeat.itemPosition);
                statement.bindLong(i13, recentActivityBeat.drawableImage);
                boolean isLocked = recentActivityBeat.isLocked;
                // isLocked is stored as 1 or 0 in the fourteenth parameter.
                statement.bindLong(14, isLocked ? 1L : 0L);
                break;
        }
    }
}
