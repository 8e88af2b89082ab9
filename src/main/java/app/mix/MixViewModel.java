/*
 * Exposes the saved mixes and the remote mix row to the UI, and runs insert and update writes on
 * the mix database. The constructor opens the shared MixDatabase on first use, builds MixQueries
 * over its DAO and derives libraryState from the remote row. The write methods call the DAO's
 * adapters inside a Room transaction.
 */
package app.mix;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.common.AppLog;

import androidx.room.RoomDatabase.Builder;
import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.project.rbxproject.room.Mixes.MixDatabase;
import com.project.rbxproject.room.Mixes.MixObject;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MixViewModel extends AndroidViewModel {
    public final MixQueries queries;
    public final LiveData mixes;
    public final LiveData remoteMixes;
    public final MutableLiveData loading;
    /** The saved mixes (mixes), under the name Home's sync step reads. */
    public final LiveData beats;

    public MixViewModel(Application application) {
        super(application);
        this.loading = new MutableLiveData(Boolean.FALSE);
        AppLog appLog = MixDatabase.lock;
        MixDatabase instance = MixDatabase.instance;
        // The database is built while holding MixDatabase.lock and stored in MixDatabase.instance;
        // later view models reuse the stored instance.
        if (instance == null) {
            synchronized (appLog) {
                // Using the application context keeps the database from holding on to an Activity.
                Context applicationContext = application.getApplicationContext();
                Builder databaseBuilder = Room.databaseBuilder(applicationContext, MixDatabase.class, "mix_database");
                // Each older file version needs a path here, since Room refuses to open a database
                // whose upgrade has no registered migration.
                databaseBuilder.addMigrations(MixMigrations.MIGRATION_1_2, MixMigrations.MIGRATION_2_3);
                instance = (MixDatabase) databaseBuilder.build();
                MixDatabase.instance = instance;
            }
        }
        MixDao dao = instance.mixDao();
        this.queries = new MixQueries(dao);
        this.mixes = this.queries.mixes;
        this.remoteMixes = this.queries.remoteMixes;
        this.beats = this.mixes;
        // A null remote row maps to null; otherwise its mixes list is wrapped in a BrainWaveState.
        // The mapping only runs while libraryState is observed.
        this.libraryState = androidx.lifecycle.Transformations.map(this.remoteMixes,
                remote -> remote == null ? null : new app.model.BrainWaveState(((com.project.rbxproject.room.Mixes.RemoteMixObject) remote).mixes));
    }

    // The mixes made by us, as the play page searches them.
    public final LiveData libraryState;

    /**
     * Returns the row id from executeInsert as a Long; the assert inside throws when this is
     * called on the main thread.
     */
    public final Long insertMix(MixObject mixObject) {
        MixDao mixDao = this.queries.dao;
        RoomDatabase roomDatabase = mixDao.database;
        // endTransaction() runs in finally on every path, including failure; setTransactionSuccessful()
        // is reached only after the insert succeeds.
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            MixInsertionAdapter mixInsertionAdapter = mixDao.insertMixAdapter;
            SupportSQLiteStatement statement = mixInsertionAdapter.acquire();
            try {
                mixInsertionAdapter.bind(statement, mixObject);
                long rowId = statement.executeInsert();
                // The statement goes back to the adapter here on success, and in the catch on
                // failure before the error is rethrown.
                mixInsertionAdapter.release(statement);
                Long lValueOf = Long.valueOf(rowId);
                roomDatabase.setTransactionSuccessful();
                return lValueOf;
            } catch (Throwable th) {
                mixInsertionAdapter.release(statement);
                throw th;
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Returns how many rows matched. A mix whose mixId is null binds NULL in the WHERE clause,
     * which matches nothing in SQL, so the result is 0.
     */
    public final Integer updateMix(MixObject mixObject) {
        MixDao mixDao = this.queries.dao;
        RoomDatabase roomDatabase = mixDao.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // Returns the count of changed rows as the update adapter reports it; the same
            // endTransaction() and setTransactionSuccessful() ordering as insertMix applies.
            int updatedRows = mixDao.updateMixAdapter.handle(mixObject);
            Integer numValueOf = Integer.valueOf(updatedRows);
            roomDatabase.setTransactionSuccessful();
            return numValueOf;
        } finally {
            roomDatabase.endTransaction();
        }
    }

}
