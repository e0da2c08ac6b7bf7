/*
 * Room's concrete AppDatabase: createOpenHelper wraps a RoomOpenHelper whose delegate creates,
 * drops, opens and validates the single OfflineActivity table, then hands it to the configured
 * SQLite helper factory. When the database opens, the delegate stores the connection in mDatabase
 * and starts the invalidation tracker, which createInvalidationTracker sets up to watch
 * OfflineActivity. clearAllTables empties that table inside a transaction, then checkpoints and
 * vacuums the file. getOfflineActivityDao lazily builds one OfflineActivityDaoImpl over this
 * database and shares it between callers.
 */
package com.ralsavan.school.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralsavan.school.db.offline.OfflineActivityDao;
import com.ralsavan.school.db.offline.OfflineActivityDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so a DAO built under the lock in getOfflineActivityDao is fully visible to threads
  // that read it without the lock.
  private volatile OfflineActivityDao _offlineActivityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version, and it must match the version in the
    // @Database annotation on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list, NOT NULL flags and the app_create_time default must match
        // onValidateSchema exactly, or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineActivity` (`id` INTEGER NOT NULL, `activity_code` TEXT, `activity_name_en` TEXT, `address_en` TEXT, `is_always_valid` INTEGER, `forenotice_start_time` TEXT, `forenotice_end_time` TEXT, `enroll_start_time` TEXT, `enroll_end_time` TEXT, `activity_start_time` TEXT, `activity_end_time` TEXT, `create_time` TEXT, `cover_url_en` TEXT, `participation` INTEGER, `app_create_time` TEXT NOT NULL DEFAULT (datetime('now', 'localtime')), `app_update_time` TEXT, PRIMARY KEY(`id`))");
        // A non-unique index on id, declared again in onValidateSchema so the compared index sets
        // are equal.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_OfflineActivity_id` ON `OfflineActivity` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper reads this row on open and compares it with the first hash argument
        // passed to its constructor below, so the two literals must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c190e58d0c45d395e7abbe44afe7aa7e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by destructive migration: the table is dropped, and registered callbacks are then
        // told via onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `OfflineActivity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised, because tracker setup and the user
        // callbacks both work on this open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS sync triggers before migrations run; the empty shadow-table map in
        // createInvalidationTracker shows this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 16 matches the 16 columns put below; each Column gives name, type, not-null
        // flag, primary-key position (1 only for id, 0 otherwise) and default expression.
        final HashMap<String, TableInfo.Column> _columnsOfflineActivity = new HashMap<String, TableInfo.Column>(16);
        _columnsOfflineActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("activity_code", new TableInfo.Column("activity_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("activity_name_en", new TableInfo.Column("activity_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("address_en", new TableInfo.Column("address_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("is_always_valid", new TableInfo.Column("is_always_valid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("forenotice_start_time", new TableInfo.Column("forenotice_start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("forenotice_end_time", new TableInfo.Column("forenotice_end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("enroll_start_time", new TableInfo.Column("enroll_start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("enroll_end_time", new TableInfo.Column("enroll_end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("activity_start_time", new TableInfo.Column("activity_start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("activity_end_time", new TableInfo.Column("activity_end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("cover_url_en", new TableInfo.Column("cover_url_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("participation", new TableInfo.Column("participation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default text must equal the DEFAULT in CREATE TABLE, since TableInfo equality
        // compares it.
        _columnsOfflineActivity.put("app_create_time", new TableInfo.Column("app_create_time", "TEXT", true, 0, "(datetime('now', 'localtime'))", TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("app_update_time", new TableInfo.Column("app_update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineActivity = new HashSet<TableInfo.Index>(1);
        _indicesOfflineActivity.add(new TableInfo.Index("index_OfflineActivity_id", false, Arrays.asList("id")));
        final TableInfo _infoOfflineActivity = new TableInfo("OfflineActivity", _columnsOfflineActivity, _foreignKeysOfflineActivity, _indicesOfflineActivity);
        // Reads the table as it really exists on disk; any difference in columns, keys or indices
        // yields a failed result whose message shows both Expected and Found.
        final TableInfo _existingOfflineActivity = TableInfo.read(_db, "OfflineActivity");
        if (! _infoOfflineActivity.equals(_existingOfflineActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineActivity(com.ralsavan.school.entity.OfflineActivity).\n"
                  + " Expected:\n" + _infoOfflineActivity + "\n"
                  + " Found:\n" + _existingOfflineActivity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c190e58d0c45d395e7abbe44afe7aa7e", "2afcb72da8959dbb30d66e3610039e86");
    // A null configuration name gives an in-memory database, as SupportSQLiteOpenHelper defines;
    // otherwise the name is the database file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: no FTS shadow tables and no views, so writes to OfflineActivity are the only
    // change the tracker reports.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OfflineActivity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OfflineActivity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction. VACUUM is skipped while a caller's
      // outer transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OfflineActivityDao getOfflineActivityDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check under the lock stops two threads from each building one.
    if (_offlineActivityDao != null) {
      return _offlineActivityDao;
    } else {
      synchronized(this) {
        if(_offlineActivityDao == null) {
          _offlineActivityDao = new OfflineActivityDaoImpl(this);
        }
        return _offlineActivityDao;
      }
    }
  }
}
