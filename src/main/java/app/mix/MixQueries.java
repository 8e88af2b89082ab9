/*
 * Builds the two observable reads the mix screens use, each a Room LiveData that reruns its
 * MixQueryCallable whenever the listed table changes.
 */
package app.mix;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

public final class MixQueries {
    public final MixDao dao;
    public final LiveData mixes;
    public final LiveData remoteMixes;

    public MixQueries(MixDao mixDao) {
        this.dao = mixDao;
        RoomDatabase roomDatabase = mixDao.database;
        // Rows come back with the highest mixId first; the query takes no arguments, hence the 0.
        RoomSQLiteQuery mixesQuery = RoomSQLiteQuery.acquire("SELECT * FROM mix_table ORDER BY mixId DESC", 0);
        this.mixes = roomDatabase.getInvalidationTracker().createLiveData(new String[]{"mix_table"}, new MixQueryCallable(mixDao, mixesQuery, 0));
        // Only the row with id 1 is read; when it is missing, the callable yields null.
        RoomSQLiteQuery remoteMixQuery = RoomSQLiteQuery.acquire("SELECT * FROM remote_mix_table WHERE id = 1", 0);
        String[] strArr = {"remote_mix_table"};
        this.remoteMixes = roomDatabase.getInvalidationTracker().createLiveData(strArr, new MixQueryCallable(mixDao, remoteMixQuery, 1));
    }
}
