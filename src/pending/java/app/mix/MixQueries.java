package app.mix;

import b4.c0_2;
import b4.e0_2;
import b4.g0_2;

public final class MixQueries {
    public final MixDao dao;
    public final g0_2 mixes;
    public final g0_2 remoteMixes;

    public MixQueries(MixDao mixDao) {
        this.dao = mixDao;
        c0_2 roomDatabase = mixDao.database;
        // Newest mixes come first, ordered by descending mixId.
        e0_2 mixesQuery = e0_2.k(0, "SELECT * FROM mix_table ORDER BY mixId DESC");
        // The table names passed with each callable must match the tables its query reads.
        this.mixes = roomDatabase.e.b(new String[]{"mix_table"}, new MixQueryCallable(mixDao, mixesQuery, 0));
        // Only the row with id 1 is read.
        e0_2 remoteMixQuery = e0_2.k(0, "SELECT * FROM remote_mix_table WHERE id = 1");
        String[] strArr = {"remote_mix_table"};
        this.remoteMixes = roomDatabase.e.b(strArr, new MixQueryCallable(mixDao, remoteMixQuery, 1));
    }
}
