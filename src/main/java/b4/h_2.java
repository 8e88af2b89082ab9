package b4;

import android.content.Context;

import androidx.room.CoroutinesRoom;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Holder for the statics R8 merged under this minified name: a = androidx.room.Room.databaseBuilder,
 * c = androidx.room.CoroutinesRoom.execute(db, true, callable, continuation) as Room-generated
 * suspend writes call it.
 */
public final class h_2 {
    private h_2() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> a(Context context, Class<T> klass, String name) { return Room.databaseBuilder(context, klass, name); }

    public static <R> Object c(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) { return CoroutinesRoom.execute(db, true, callable, continuation); }
}
