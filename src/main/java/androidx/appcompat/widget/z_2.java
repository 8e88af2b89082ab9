package androidx.appcompat.widget;

import androidx.room.RoomDatabase;

import app.recent.RecentActivityUpdateAdapter;
import app.session.MultiInsertAdapter;
import app.session.SessionCustomDao;
import app.session.SessionCustomUpsertAdapter;

import com.project.rbxproject.Adapters.MainConverters;
import com.project.rbxproject.room.ROOMSession.Converters;

import app.recent.RecentActivityDao;

/**
 * Room DAO implementations R8 merged into one class: kind 4 is RecentActivityDao_Impl, any other
 * kind SessionCustomDao_Impl. b is the database, c the delete adapter, d the converters, e the
 * insert adapter and f the update adapter, as the tasks and adapters read them.
 */
public final class z_2 implements SessionCustomDao, RecentActivityDao {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public z_2(RoomDatabase database, int kind) {
        this.a = kind;
        this.b = database;
        if (kind == 4) {
            this.d = new MainConverters();
            this.e = new MultiInsertAdapter(this, database, 3);
            this.c = new RecentActivityUpdateAdapter(this, database, 0);
            this.f = new RecentActivityUpdateAdapter(this, database, 1);
        } else {
            this.d = new Converters();
            this.e = new MultiInsertAdapter(this, database, 0);
            this.c = new SessionCustomUpsertAdapter(this, database, 0);
            this.f = new SessionCustomUpsertAdapter(this, database, 1);
        }
    }
}
