package s1;

import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Holder for the statics R8 merged under this minified name:
 * W = androidx.navigation.fragment.NavHostFragment.findNavController;
 * v0 = androidx.room.util.DBUtil.query(db, query, false, null) as Room-generated queries call it;
 * S = DBUtil.dropFtsSyncTriggers.
 */
public final class r_2 {
    private r_2() {
    }

    public static NavController W(Fragment fragment) { return NavHostFragment.findNavController(fragment); }

    public static Cursor v0(RoomDatabase db, SupportSQLiteQuery query) { return DBUtil.query(db, query, false, null); }

    public static void S(SupportSQLiteDatabase db) { DBUtil.dropFtsSyncTriggers(db); }
}
