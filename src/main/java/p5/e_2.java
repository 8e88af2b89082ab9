package p5;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import kotlin.ResultKt;

/**
 * Holder for the statics R8 merged under this minified name: u0 = kotlin.ResultKt.throwOnFailure,
 * c0 = androidx.room.util.CursorUtil.getColumnIndexOrThrow.
 */
public final class e_2 {
    private e_2() {
    }

    public static void u0(Object result) { ResultKt.throwOnFailure(result); }

    public static int c0(Cursor cursor, String name) { return CursorUtil.getColumnIndexOrThrow(cursor, name); }
}
