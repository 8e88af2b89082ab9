/*
 * Holds the Room schema for six databases behind one open-helper delegate. Each method that
 * switches on `version` uses it to pick which schema to work on. `createAllTables` builds the
 * tables and writes an identity row, `dropAllTables` removes the entity tables, and
 * `onValidateSchema` rebuilds each expected table description and compares it with what
 * `TableInfo.read` finds in `_db`. `onCreate` and `onOpen` reach the database object through
 * `RoomDatabaseAccess`: the first passes the connection to callbacks, and the second stores it and
 * initialises the invalidation tracker. The two final fields, set once in the constructor, are the
 * only state shared between calls.
 */
package app.mix;

import androidx.room.RoomDatabase.Callback;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseAccess;

import com.google.firebase.installations.ktx.SD.sJkB;
import com.google.firebase.internal.api.Nzum.KqGq;
import com.project.rbxproject.room.Mixes.MixDatabase_Impl;
import com.project.rbxproject.room.ROOMSession.SessionCustomDatabase_Impl;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeatDatabase_Impl;
import com.project.rbxproject.room.ROOMcustom.BeatCustomDatabase_Impl;
import com.project.rbxproject.room.RecentActivity.RecentActivityDatabase_Impl;
import com.project.rbxproject.room.SubscriptionStatus.AppDatabase_Impl;
import com.revenuecat.purchases.google.usecase.ypK.NuVsYS;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.constants.StringConstants;

import androidx.room.RoomOpenHelper.ValidationResult;
import s1.r_2;

import app.messages.MessageConstants;

import app.strings.StringTable;

/**
 * Serves the schema of six separate databases from one class, picking the branch by `version`.
 * Values 0 to 4 each have their own case, and every other value, negative ones included, falls to
 * `default`. `database` must be the `_Impl` type that matches `version`, or the casts in
 * `dropAllTables`, `onCreate` and `onOpen` throw ClassCastException.
 */
public final class RoomSchemaDelegate extends androidx.room.RoomOpenHelper.Delegate {
      // index of the database whose schema this delegate handles
      public final int version;
      /**
       * Read only by `dropAllTables`, `onCreate` and `onOpen`, each through a cast and a
       * `RoomDatabaseAccess` call. `createAllTables`, `onValidateSchema` and both migration hooks
       * work on the `_db` argument alone, so they behave the same whatever object is stored here.
       */
      public final RoomDatabase database;
    /**
     * `schemaVersion` goes straight to the superclass; `version` only selects the
     * branch inside this class.
     */
    public RoomSchemaDelegate(RoomDatabase database, int schemaVersion, int version) {
        // Java requires the superclass call first. After it, `schemaVersion` is not read anywhere
        // in this class, so the branch each method takes depends on `version` alone.
        super(schemaVersion);
        this.version = version;
        this.database = database;
    }

    /**
     * Creates the tables for the selected database. Every statement uses IF NOT EXISTS, so running
     * it on a file that already has the tables leaves them and their rows untouched. The columns,
     * types and NOT NULL markers here must stay in step with the expected columns built in `onValidateSchema`, or
     * the check there fails right after creation.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase _db) {
        // Every case ends in `break`, so one block of statements runs per call. Without a `break`,
        // control would fall through and also create the next schema's tables in the same file.
        switch(version) {
            case 0 : {
                // `mixId` has no NOT NULL, which matches its false flag in `onValidateSchema`, and
                // `brainWaveObject` and `brainWaveVolumeProgress` also accept NULL. The remaining
                // four columns carry NOT NULL, matching the four true flags there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `mix_table` (`mixId` INTEGER PRIMARY KEY AUTOINCREMENT, `mixTitle` TEXT NOT NULL, `brainWaveObject` TEXT, `brainWaveVolumeProgress` INTEGER, `ambientItems` TEXT NOT NULL, `isBinauralBeatSelected` INTEGER NOT NULL, `totalSounds` INTEGER NOT NULL)");
                // Unlike `mix_table`, the key is declared in a separate PRIMARY KEY clause with no
                // AUTOINCREMENT, and all four columns are NOT NULL. `onValidateSchema` expects
                // `id` at key position 1 and true for every column of this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_mix_table` (`id` INTEGER NOT NULL, `collectionId` TEXT NOT NULL, `mixes` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Each branch repeats this same statement, so all six schemas get a
                // `room_master_table` of identical shape, and IF NOT EXISTS keeps a second run
                // from failing.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on primary key 42 overwrites an existing row instead of
                // failing on the duplicate key. Re-running creation therefore leaves one row with
                // id 42 holding this branch's literal, and each branch writes a different literal.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9fb81003ae26872502f13291bc515791')");
                break;
            }
            case 1 : {
                // Only `id` is NOT NULL. `title`, `sessionItems` and `description` accept NULL,
                // which is why their entries in `onValidateSchema` pass false.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `session_custom_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `sessionItems` TEXT, `description` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '084714510a2a32a68283b6b48c78ea1f')");
                break;
            }
            case 2 : {
                // Backticks let `left` and `right`, both SQL join keywords, serve as column names.
                // Of the eleven columns, only `randomUUID` accepts NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `session_custom_beat` (`title` TEXT NOT NULL, `left` REAL NOT NULL, `right` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `randomUUID` TEXT, `isSelected` INTEGER NOT NULL, `totalSeconds` INTEGER NOT NULL, `totalMinutes` INTEGER NOT NULL, `totalHours` INTEGER NOT NULL, `fullTimeSeconds` INTEGER NOT NULL, `position` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba398844641f667e1589567ff4024442')");
                break;
            }
            case 3 : {
                // Only `id` rejects NULL. `carrierHolder` and `beatHolder` are TEXT here, while
                // the columns of the same names in `recent_activity_table` are REAL, so each
                // validation map must follow its own table and not be copied from the other.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `beat_custom_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `randomUUID` TEXT, `title` TEXT, `description` TEXT, `carrierHolder` TEXT, `beatHolder` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c49632a2ec5c49759abcde948e934b6')");
                break;
            }
            case 4 : {
                // Fourteen columns, all NOT NULL except `sessionItems`. `id` sits eleventh and is
                // the only key, and the case 4 map in `onValidateSchema` lists the columns in this
                // same order.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_activity_table` (`title` TEXT NOT NULL, `description` TEXT NOT NULL, `carrierHolder` REAL NOT NULL, `beatHolder` REAL NOT NULL, `identifier` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `type` INTEGER NOT NULL, `sessionItems` TEXT, `ambientItems` TEXT NOT NULL, `isMix` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemPosition` INTEGER NOT NULL, `drawableImage` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e29c964d52f3c7ebaa4dfc6779156f3')");
                break;
            }
            default : {
                // Both columns reject NULL, matching the two true flags in the default branch of
                // `onValidateSchema`, and `id` is the only key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_subscription_status` (`id` INTEGER NOT NULL, `is_pro` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // All nine columns are NOT NULL. The two `is_` columns are INTEGER, while the
                // three prices, the currency code and both formatted prices are TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_pricing` (`id` INTEGER NOT NULL, `monthly_price` TEXT NOT NULL, `yearly_price` TEXT NOT NULL, `special_offer_price` TEXT NOT NULL, `is_yearly_free_trial_available` INTEGER NOT NULL, `is_special_offer_available` INTEGER NOT NULL, `currency_code` TEXT NOT NULL, `formatted_price_per_month` TEXT NOT NULL, `formatted_price_per_year` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94d1b97ebb89ec34711fbb6c76aa8fcd')");
                break;
            }
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity tables that the matching `createAllTables` branch made and leaves
        // `room_master_table` in place. IF EXISTS lets the call succeed on a file where those
        // tables are already gone, and nothing here recreates them.
        switch(version) {
            case 0 : {
                _db.execSQL("DROP TABLE IF EXISTS `mix_table`");
                // Both tables are dropped before the callback list is read, so if the cast below
                // throws, the file has already lost them.
                _db.execSQL("DROP TABLE IF EXISTS `remote_mix_table`");
                // The returned list may be null, and the check below then skips the loop. An empty
                // list also runs no iterations.
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((MixDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.getClass();
                  }
                }
                break;
            }
            case 1 : {
                _db.execSQL("DROP TABLE IF EXISTS `session_custom_table`");
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((SessionCustomDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.getClass();
                  }
                }
                break;
            }
            case 2 : {
                _db.execSQL("DROP TABLE IF EXISTS `session_custom_beat`");
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((SessionCustomBeatDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.getClass();
                  }
                }
                break;
            }
            case 3 : {
                _db.execSQL("DROP TABLE IF EXISTS `beat_custom_table`");
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((BeatCustomDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.getClass();
                  }
                }
                break;
            }
            case 4 : {
                _db.execSQL("DROP TABLE IF EXISTS `recent_activity_table`");
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((RecentActivityDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.getClass();
                  }
                }
                break;
            }
            default : {
                // Drops `user_subscription_status` first, then `subscription_pricing`. Neither
                // table declares a foreign key, so SQLite does not depend on this order.
                _db.execSQL("DROP TABLE IF EXISTS `user_subscription_status`");
                _db.execSQL("DROP TABLE IF EXISTS `subscription_pricing`");
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((AppDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.getClass();
                  }
                }
                break;
            }
        }
    }

    /**
     * Passes `_db` to `onCreate` on each registered callback, in list order. A null list means no
     * callbacks run, and there is no other work in this method.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase _db) {
        // Unlike `createAllTables`, no branch here runs SQL on `_db`; the connection is only
        // passed on to the callbacks.
        switch(version) {
            case 0 : {
                // The cast happens before the null check, so a mismatched `database` fails here
                // even when there are no callbacks to run.
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((MixDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      // Callbacks run one after another on the calling thread. If one throws, the
                      // exception leaves this method and the later callbacks in the list are not
                      // called.
                      _callback.onCreate(_db);
                  }
                }
                break;
            }
            case 1 : {
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((SessionCustomDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.onCreate(_db);
                  }
                }
                break;
            }
            case 2 : {
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((SessionCustomBeatDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.onCreate(_db);
                  }
                }
                break;
            }
            case 3 : {
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((BeatCustomDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.onCreate(_db);
                  }
                }
                break;
            }
            case 4 : {
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((RecentActivityDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.onCreate(_db);
                  }
                }
                break;
            }
            default : {
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((AppDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.onCreate(_db);
                  }
                }
                break;
            }
        }
    }

    /**
     * The connection is stored in the database's mDatabase before its invalidation tracker is
     * initialised with `_db`. Keep that order so the field already holds this connection then.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase _db) {
        // Each branch runs its three steps in a fixed order: store the connection, initialise the
        // tracker, then walk the callbacks. Because the first step already casts `database`, a
        // mismatched instance throws before anything is stored.
        switch(version) {
            case 0 : {
                RoomDatabaseAccess.setDatabase((MixDatabase_Impl)database, _db);
                RoomDatabaseAccess.initInvalidationTracker((MixDatabase_Impl)database, _db);
                // As in `dropAllTables`, the callbacks are only touched with `getClass()`, so a null entry in
                // the list throws NullPointerException.
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((MixDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.getClass();
                  }
                }
                break;
            }
            case 1 : {
                RoomDatabaseAccess.setDatabase((SessionCustomDatabase_Impl)database, _db);
                RoomDatabaseAccess.initInvalidationTracker((SessionCustomDatabase_Impl)database, _db);
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((SessionCustomDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.getClass();
                  }
                }
                break;
            }
            case 2 : {
                RoomDatabaseAccess.setDatabase((SessionCustomBeatDatabase_Impl)database, _db);
                RoomDatabaseAccess.initInvalidationTracker((SessionCustomBeatDatabase_Impl)database, _db);
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((SessionCustomBeatDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.getClass();
                  }
                }
                break;
            }
            case 3 : {
                RoomDatabaseAccess.setDatabase((BeatCustomDatabase_Impl)database, _db);
                RoomDatabaseAccess.initInvalidationTracker((BeatCustomDatabase_Impl)database, _db);
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((BeatCustomDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.getClass();
                  }
                }
                break;
            }
            case 4 : {
                RoomDatabaseAccess.setDatabase((RecentActivityDatabase_Impl)database, _db);
                RoomDatabaseAccess.initInvalidationTracker((RecentActivityDatabase_Impl)database, _db);
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((RecentActivityDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.getClass();
                  }
                }
                break;
            }
            default : {
                RoomDatabaseAccess.setDatabase((AppDatabase_Impl)database, _db);
                RoomDatabaseAccess.initInvalidationTracker((AppDatabase_Impl)database, _db);
                List<? extends Callback> _callbacks = RoomDatabaseAccess.callbacks((AppDatabase_Impl)database);
                if (_callbacks != null) {
                  for (Callback _callback : _callbacks) {
                      _callback.getClass();
                  }
                }
                break;
            }
        }
    }

    /**
     * The body is empty, so nothing runs after migrations for any `version`. Unlike the other
     * hooks, this one neither reads `version` nor touches `database`.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // All six branches, default included, make the same call with `_db`, so the outcome does
        // not depend on `version`. `database` is never cast here, so a mismatched instance cannot
        // make this method fail.
        switch(version) {
            case 0 : {
                r_2.S(_db);
                break;
            }
            case 1 : {
                r_2.S(_db);
                break;
            }
            case 2 : {
                r_2.S(_db);
                break;
            }
            case 3 : {
                r_2.S(_db);
                break;
            }
            case 4 : {
                r_2.S(_db);
                break;
            }
            default : {
                r_2.S(_db);
                break;
            }
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Every branch ends in a `return`, so no statement follows the switch and one schema's
        // checks never run into another's.
        switch(version) {
            case 0 : {
                // Capacity 7 rounds up to a table of 8 with threshold 6, so the seventh put below
                // resizes the map once. Seven is the column count of `mix_table`.
                final HashMap<String, Column> _columnsmixTable = new HashMap<String, Column>(7);
                // In every entry, the fourth argument is 1 only for the column declared PRIMARY KEY
                // in `createAllTables`. The third argument is true exactly where it says NOT NULL. `mixId` is false
                // because its CREATE line has no NOT NULL, unlike the `id` columns of the other
                // tables.
                _columnsmixTable.put("mixId", new Column("mixId", "INTEGER", false, 1, null, 1));
                _columnsmixTable.put("mixTitle", new Column("mixTitle", "TEXT", true, 0, null, 1));
                // The map key is the literal, but the stored name comes from
                // `StringConstants.mixColumnName`. `TableInfo.read` names each found column as
                // SQLite reports it, so this entry equals the found one only if that constant
                // holds the same name as the key.
                _columnsmixTable.put("brainWaveObject", new Column(StringConstants.mixColumnName, "TEXT", false, 0, null, 1));
                _columnsmixTable.put("brainWaveVolumeProgress", new Column("brainWaveVolumeProgress", "INTEGER", false, 0, null, 1));
                _columnsmixTable.put("ambientItems", new Column("ambientItems", "TEXT", true, 0, null, 1));
                _columnsmixTable.put("isBinauralBeatSelected", new Column("isBinauralBeatSelected", "INTEGER", true, 0, null, 1));
                _columnsmixTable.put("totalSounds", new Column("totalSounds", "INTEGER", true, 0, null, 1));
                // Both sets are empty because no table in `createAllTables` declares foreign keys or indices.
                // Adding either to a CREATE statement requires adding it here too.
                final HashSet _foreignKeysmixTable = new HashSet(0);
                final HashSet _indicesmixTable = new HashSet(0);
                // The name passed here is the same one read on the next line, so both descriptions
                // refer to the same table.
                final TableInfo _infomixTable = new TableInfo("mix_table", _columnsmixTable, _foreignKeysmixTable, _indicesmixTable);
                // Reads the table as it stands in `_db`. A file whose table was created by a
                // different statement therefore fails here, because IF NOT EXISTS in
                // `createAllTables` would not have replaced it.
                final TableInfo _existingmixTable = TableInfo.read(_db, "mix_table");
                // A mismatch returns at once, so `remote_mix_table` is not read when `mix_table`
                // already fails, and only the first failing table appears in the message.
                if (!_infomixTable.equals(_existingmixTable)) {
                  // The message names the table, then prints the expected and found descriptions
                  // on separate lines. The text in parentheses is a fixed literal and is not
                  // compared with anything.
                  return new ValidationResult(false, "mix_table(com.project.rbxproject.room.Mixes.MixObject).\n"
                          + " Expected:\n" + _infomixTable + "\n"
                          + " Found:\n" + _existingmixTable);
                }
                // Capacity 4 with the default load factor gives a threshold of 3, so the fourth
                // put resizes once. The four columns match `remote_mix_table` in `createAllTables`.
                final HashMap<String, Column> _columnsremoteMixTable = new HashMap<String, Column>(4);
                _columnsremoteMixTable.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                _columnsremoteMixTable.put("collectionId", new Column("collectionId", "TEXT", true, 0, null, 1));
                _columnsremoteMixTable.put("mixes", new Column("mixes", "TEXT", true, 0, null, 1));
                _columnsremoteMixTable.put("lastUpdated", new Column("lastUpdated", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysremoteMixTable = new HashSet(0);
                final HashSet _indicesremoteMixTable = new HashSet(0);
                final TableInfo _inforemoteMixTable = new TableInfo("remote_mix_table", _columnsremoteMixTable, _foreignKeysremoteMixTable, _indicesremoteMixTable);
                final TableInfo _existingremoteMixTable = TableInfo.read(_db, "remote_mix_table");
                if (!_inforemoteMixTable.equals(_existingremoteMixTable)) {
                  return new ValidationResult(false, "remote_mix_table(com.project.rbxproject.room.Mixes.RemoteMixes.RemoteMixObject).\n"
                          + " Expected:\n" + _inforemoteMixTable + "\n"
                          + " Found:\n" + _existingremoteMixTable);
                }
                // Reached only when both `mix_table` and `remote_mix_table` matched.
                return new ValidationResult(true, null);
            }
            case 1 : {
                // Four entries, one per column of `session_custom_table`. A column added to the
                // CREATE statement needs an entry here, or the found table has a column the
                // expected one lacks and the check fails.
                final HashMap<String, Column> _columnssessionCustomTable = new HashMap<String, Column>(4);
                _columnssessionCustomTable.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                _columnssessionCustomTable.put("title", new Column("title", "TEXT", false, 0, null, 1));
                _columnssessionCustomTable.put("sessionItems", new Column("sessionItems", "TEXT", false, 0, null, 1));
                _columnssessionCustomTable.put("description", new Column("description", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeyssessionCustomTable = new HashSet(0);
                final HashSet _indicessessionCustomTable = new HashSet(0);
                final TableInfo _infosessionCustomTable = new TableInfo("session_custom_table", _columnssessionCustomTable, _foreignKeyssessionCustomTable, _indicessessionCustomTable);
                final TableInfo _existingsessionCustomTable = TableInfo.read(_db, "session_custom_table");
                if (!_infosessionCustomTable.equals(_existingsessionCustomTable)) {
                  return new ValidationResult(false, "session_custom_table(com.project.rbxproject.room.ROOMSession.SessionCustom).\n"
                          + " Expected:\n" + _infosessionCustomTable + "\n"
                          + " Found:\n" + _existingsessionCustomTable);
                }
                // This schema has a single table, so its one match is enough to pass.
                return new ValidationResult(true, null);
            }
            case 2 : {
                // The eleven columns are listed in the same order as the CREATE statement, with
                // `id` in fourth place rather than first. Map order does not affect the
                // comparison, but keeping the order makes side-by-side checks with `createAllTables` easier.
                final HashMap<String, Column> _columnssessionCustomBeat = new HashMap<String, Column>(11);
                _columnssessionCustomBeat.put("title", new Column("title", "TEXT", true, 0, null, 1));
                // `left` and `right` are REAL in `createAllTables`, so they are REAL here as well. A type
                // mismatch on any column fails the whole check.
                _columnssessionCustomBeat.put("left", new Column("left", "REAL", true, 0, null, 1));
                _columnssessionCustomBeat.put("right", new Column("right", "REAL", true, 0, null, 1));
                _columnssessionCustomBeat.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                _columnssessionCustomBeat.put("randomUUID", new Column("randomUUID", "TEXT", false, 0, null, 1));
                _columnssessionCustomBeat.put("isSelected", new Column("isSelected", "INTEGER", true, 0, null, 1));
                // The type comes from `MessageConstants.beatColumnType`, not a literal. The check
                // compares the type it gives with the one found for `totalSeconds`, which
                // `createAllTables` declares INTEGER.
                _columnssessionCustomBeat.put("totalSeconds", new Column("totalSeconds", MessageConstants.beatColumnType, true, 0, null, 1));
                _columnssessionCustomBeat.put("totalMinutes", new Column("totalMinutes", "INTEGER", true, 0, null, 1));
                // The map key is `StringTable.beatColumnKey`, while the column itself is named
                // `totalHours`. `TableInfo.read` keys found columns by name, so the two maps
                // compare equal only if that constant holds that name.
                _columnssessionCustomBeat.put(StringTable.beatColumnKey, new Column("totalHours", "INTEGER", true, 0, null, 1));
                _columnssessionCustomBeat.put("fullTimeSeconds", new Column("fullTimeSeconds", "INTEGER", true, 0, null, 1));
                _columnssessionCustomBeat.put("position", new Column("position", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeyssessionCustomBeat = new HashSet(0);
                final HashSet _indicessessionCustomBeat = new HashSet(0);
                final TableInfo _infosessionCustomBeat = new TableInfo("session_custom_beat", _columnssessionCustomBeat, _foreignKeyssessionCustomBeat, _indicessessionCustomBeat);
                final TableInfo _existingsessionCustomBeat = TableInfo.read(_db, "session_custom_beat");
                if (!_infosessionCustomBeat.equals(_existingsessionCustomBeat)) {
                  return new ValidationResult(false, "session_custom_beat(com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat).\n"
                          + " Expected:\n" + _infosessionCustomBeat + "\n"
                          + " Found:\n" + _existingsessionCustomBeat);
                }
                return new ValidationResult(true, null);
            }
            case 3 : {
                // Capacity 6 gives a table of 8 with threshold 6. The sixth put brings the size to
                // 6, which does not exceed the threshold, so no resize happens.
                final HashMap<String, Column> _columnsbeatCustomTable = new HashMap<String, Column>(6);
                _columnsbeatCustomTable.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                _columnsbeatCustomTable.put("randomUUID", new Column("randomUUID", "TEXT", false, 0, null, 1));
                _columnsbeatCustomTable.put("title", new Column("title", "TEXT", false, 0, null, 1));
                _columnsbeatCustomTable.put("description", new Column("description", "TEXT", false, 0, null, 1));
                _columnsbeatCustomTable.put("carrierHolder", new Column("carrierHolder", "TEXT", false, 0, null, 1));
                _columnsbeatCustomTable.put("beatHolder", new Column("beatHolder", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysbeatCustomTable = new HashSet(0);
                final HashSet _indicesbeatCustomTable = new HashSet(0);
                final TableInfo _infobeatCustomTable = new TableInfo("beat_custom_table", _columnsbeatCustomTable, _foreignKeysbeatCustomTable, _indicesbeatCustomTable);
                final TableInfo _existingbeatCustomTable = TableInfo.read(_db, "beat_custom_table");
                if (!_infobeatCustomTable.equals(_existingbeatCustomTable)) {
                  return new ValidationResult(false, "beat_custom_table(com.project.rbxproject.room.ROOMcustom.BeatCustom).\n"
                          + " Expected:\n" + _infobeatCustomTable + "\n"
                          + " Found:\n" + _existingbeatCustomTable);
                }
                return new ValidationResult(true, null);
            }
            case 4 : {
                // Capacity 14 gives a table of 16 with threshold 12, so the thirteenth put resizes
                // it to 32 before the last two entries go in.
                final HashMap<String, Column> _columnsrecentActivityTable = new HashMap<String, Column>(14);
                // The type for `title` comes from `KqGq.dbp`. The check passes only if the type
                // this value gives compares equal to the one found for `title`, which
                // `createAllTables` declares TEXT.
                _columnsrecentActivityTable.put("title", new Column("title", KqGq.dbp, true, 0, null, 1));
                _columnsrecentActivityTable.put("description", new Column("description", "TEXT", true, 0, null, 1));
                _columnsrecentActivityTable.put("carrierHolder", new Column("carrierHolder", "REAL", true, 0, null, 1));
                // Here the key is the literal `beatHolder`, but the stored name is
                // `sJkB.kAELXlrcugIMv`, so the entry matches the found column only if that
                // constant holds the same name.
                _columnsrecentActivityTable.put("beatHolder", new Column(sJkB.kAELXlrcugIMv, "REAL", true, 0, null, 1));
                _columnsrecentActivityTable.put("identifier", new Column("identifier", "INTEGER", true, 0, null, 1));
                _columnsrecentActivityTable.put("categoryName", new Column("categoryName", "TEXT", true, 0, null, 1));
                _columnsrecentActivityTable.put("type", new Column("type", "INTEGER", true, 0, null, 1));
                _columnsrecentActivityTable.put("sessionItems", new Column("sessionItems", "TEXT", false, 0, null, 1));
                _columnsrecentActivityTable.put("ambientItems", new Column("ambientItems", "TEXT", true, 0, null, 1));
                // `isMix` is declared TEXT, not INTEGER, in `createAllTables`, and this entry must match that.
                _columnsrecentActivityTable.put("isMix", new Column("isMix", "TEXT", true, 0, null, 1));
                _columnsrecentActivityTable.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                _columnsrecentActivityTable.put("itemPosition", new Column("itemPosition", "INTEGER", true, 0, null, 1));
                _columnsrecentActivityTable.put("drawableImage", new Column("drawableImage", "INTEGER", true, 0, null, 1));
                // Here the key is `NuVsYS.GBoQCz` and the name is the literal `isLocked`. As in
                // case 2, the key must equal the column name for the maps to compare equal.
                _columnsrecentActivityTable.put(NuVsYS.GBoQCz, new Column("isLocked", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysrecentActivityTable = new HashSet(0);
                final HashSet _indicesrecentActivityTable = new HashSet(0);
                final TableInfo _inforecentActivityTable = new TableInfo("recent_activity_table", _columnsrecentActivityTable, _foreignKeysrecentActivityTable, _indicesrecentActivityTable);
                final TableInfo _existingrecentActivityTable = TableInfo.read(_db, "recent_activity_table");
                if (!_inforecentActivityTable.equals(_existingrecentActivityTable)) {
                  return new ValidationResult(false, "recent_activity_table(com.project.rbxproject.room.RecentActivity.RecentActivityBeat).\n"
                          + " Expected:\n" + _inforecentActivityTable + "\n"
                          + " Found:\n" + _existingrecentActivityTable);
                }
                return new ValidationResult(true, null);
            }
            default : {
                // Reached for the same `version` values as the default branch of `createAllTables`. Both tables
                // are checked in turn, and the subscription status table is checked first.
                final HashMap<String, Column> _columnsuserSubscriptionStatus = new HashMap<String, Column>(2);
                _columnsuserSubscriptionStatus.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                _columnsuserSubscriptionStatus.put("is_pro", new Column("is_pro", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysuserSubscriptionStatus = new HashSet(0);
                final HashSet _indicesuserSubscriptionStatus = new HashSet(0);
                final TableInfo _infouserSubscriptionStatus = new TableInfo("user_subscription_status", _columnsuserSubscriptionStatus, _foreignKeysuserSubscriptionStatus, _indicesuserSubscriptionStatus);
                // A mismatch on `user_subscription_status` returns early, so
                // `subscription_pricing` is not read in that case.
                final TableInfo _existinguserSubscriptionStatus = TableInfo.read(_db, "user_subscription_status");
                if (!_infouserSubscriptionStatus.equals(_existinguserSubscriptionStatus)) {
                  return new ValidationResult(false, "user_subscription_status(com.project.rbxproject.room.SubscriptionStatus.UserSubscriptionStatus).\n"
                          + " Expected:\n" + _infouserSubscriptionStatus + "\n"
                          + " Found:\n" + _existinguserSubscriptionStatus);
                }
                // Capacity 9 rounds up to a table of 16 with threshold 12, so the nine puts fit
                // without a resize. Every flag is true, matching the nine NOT NULL columns.
                final HashMap<String, Column> _columnssubscriptionPricing = new HashMap<String, Column>(9);
                _columnssubscriptionPricing.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                _columnssubscriptionPricing.put("monthly_price", new Column("monthly_price", "TEXT", true, 0, null, 1));
                _columnssubscriptionPricing.put("yearly_price", new Column("yearly_price", "TEXT", true, 0, null, 1));
                _columnssubscriptionPricing.put("special_offer_price", new Column("special_offer_price", "TEXT", true, 0, null, 1));
                _columnssubscriptionPricing.put("is_yearly_free_trial_available", new Column("is_yearly_free_trial_available", "INTEGER", true, 0, null, 1));
                _columnssubscriptionPricing.put("is_special_offer_available", new Column("is_special_offer_available", "INTEGER", true, 0, null, 1));
                _columnssubscriptionPricing.put("currency_code", new Column("currency_code", "TEXT", true, 0, null, 1));
                _columnssubscriptionPricing.put("formatted_price_per_month", new Column("formatted_price_per_month", "TEXT", true, 0, null, 1));
                _columnssubscriptionPricing.put("formatted_price_per_year", new Column("formatted_price_per_year", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeyssubscriptionPricing = new HashSet(0);
                final HashSet _indicessubscriptionPricing = new HashSet(0);
                final TableInfo _infosubscriptionPricing = new TableInfo("subscription_pricing", _columnssubscriptionPricing, _foreignKeyssubscriptionPricing, _indicessubscriptionPricing);
                final TableInfo _existingsubscriptionPricing = TableInfo.read(_db, "subscription_pricing");
                if (!_infosubscriptionPricing.equals(_existingsubscriptionPricing)) {
                  return new ValidationResult(false, "subscription_pricing(com.project.rbxproject.room.SubscriptionStatus.SubscriptionPricing).\n"
                          + " Expected:\n" + _infosubscriptionPricing + "\n"
                          + " Found:\n" + _existingsubscriptionPricing);
                }
                // Reached only when both subscription tables matched. As in every other success
                // path here, the message is null.
                return new ValidationResult(true, null);
            }
        }
    }
}
