/*
 * Defines the SQLite schema for Room's AppDatabase and opens it at version 1. createOpenHelper
 * builds a RoomOpenHelper whose delegate does four jobs: it creates and drops the
 * download_activity table, checks an existing table against the expected columns, and sets up the
 * invalidation tracker when the database opens. getDao creates a single DataDao_Impl on first call
 * and reuses it afterwards. clearAllTables empties the table inside a transaction and then
 * compacts the file.
 */
package com.syremex.localrepository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's implementation of AppDatabase: one table, download_activity, with the columns that
 * DataDao_Impl reads and writes. Room.databaseBuilder finds this class by the name
 * AppDatabase + "_Impl".
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unlocked read in getDao sees a fully built instance published by another
   * thread.
   */
  private volatile DataDao _dataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string passed after the delegate must equal the one written into
    // room_master_table in createAllTables, or opening an existing file fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // mId is assigned by SQLite when inserted as 0 or null; every other column is nullable
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_activity` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `column_activity_id` TEXT, `column_guardian_id` TEXT, `columnChild` TEXT, `column_data` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the schema's identity hash, which RoomOpenHelper reads back on later
        // opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3c5e1a0d2f7b4e6a9c8d1b0a5f4e3d21\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Leaves room_master_table in place; createAllTables rewrites its row with INSERT OR
        // REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `download_activity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added on the database builder and is null when none were
        // added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Sets mDatabase and initialises the tracker before the user callbacks run, so those
        // callbacks can already query and be tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the schema download_activity must have after a migration; any column, type,
        // nullability or key difference from what is on disk throws.
        final HashMap<String, TableInfo.Column> _columnsDownloadActivity = new HashMap<String, TableInfo.Column>(5);
        // true marks NOT NULL and 1 is the column's position in the primary key; 0 means not part
        // of it.
        _columnsDownloadActivity.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1));
        _columnsDownloadActivity.put("column_activity_id", new TableInfo.Column("column_activity_id", "TEXT", false, 0));
        _columnsDownloadActivity.put("column_guardian_id", new TableInfo.Column("column_guardian_id", "TEXT", false, 0));
        _columnsDownloadActivity.put("columnChild", new TableInfo.Column("columnChild", "TEXT", false, 0));
        _columnsDownloadActivity.put("column_data", new TableInfo.Column("column_data", "TEXT", false, 0));
        // Empty sets: the table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadActivity = new TableInfo("download_activity", _columnsDownloadActivity, _foreignKeysDownloadActivity, _indicesDownloadActivity);
        final TableInfo _existingDownloadActivity = TableInfo.read(_db, "download_activity");
        if (! _infoDownloadActivity.equals(_existingDownloadActivity)) {
          throw new IllegalStateException("Migration didn't properly handle download_activity(com.syremex.localrepository.DownloadActivity).\n"
                  + " Expected:\n" + _infoDownloadActivity + "\n"
                  + " Found:\n" + _existingDownloadActivity);
        }
      }
    }, "3c5e1a0d2f7b4e6a9c8d1b0a5f4e3d21", "9a1f0c2b3d4e5f60718293a4b5c6d7e8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Only download_activity is watched, so observers of this database are notified only for writes
   * to that table.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "download_activity");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `download_activity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after endTransaction, so the WAL is flushed whether the delete committed
      // or rolled back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped if an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DataDao getDao() {
    // Double-checked locking: the lock is taken only while _dataDao is still null, and the second
    // check stops two threads from each creating a DAO.
    if (_dataDao != null) {
      return _dataDao;
    } else {
      synchronized(this) {
        if(_dataDao == null) {
          _dataDao = new DataDao_Impl(this);
        }
        return _dataDao;
      }
    }
  }
}
