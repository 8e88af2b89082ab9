package room;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * Holder for androidx.room.Room.databaseBuilder under the name the decompiled callers use.
 */
public final class Room {
    private Room() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) { return androidx.room.Room.databaseBuilder(context, klass, name); }
}
