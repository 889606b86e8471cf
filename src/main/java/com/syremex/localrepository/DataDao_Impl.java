/*
 * Runs SQL against the download_activity table for DataDao, turning DownloadActivity objects into
 * rows and rows back into objects. The constructor prepares an insert adapter and a shared DELETE
 * statement once per instance. Inserts and deletes run inside a transaction that endTransaction
 * rolls back unless setTransactionSuccessful was reached. The three queries each read a cursor
 * column by column into a new list. Every method binds a null argument as SQL NULL, and because a
 * comparison with NULL is never true in SQL, a null id in a WHERE clause matches no row.
 */
package com.syremex.localrepository;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class DataDao_Impl implements DataDao {
  /**
   * The database that every statement here runs against; it is supplied by the caller and never
   * closed in this class.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT once and reuses it for every addDownloadedActivity call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDownloadActivity;

  /**
   * A reusable compiled DELETE; it must be acquired before binding and released afterward.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadedActivity;

  public DataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadActivity = new EntityInsertionAdapter<DownloadActivity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an mId of 0 into NULL, so an object whose mId was never set is
        // written without an explicit id; OR ABORT makes a constraint conflict abort this
        // statement and throw.
        return "INSERT OR ABORT INTO `download_activity`(`mId`,`column_activity_id`,`column_guardian_id`,`columnChild`,`column_data`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadActivity value) {
        // Parameter numbers follow the column list (1 mId, 2 activity, 3 guardian, 4 child, 5
        // data); each string is null-checked because bindString does not accept null.
        stmt.bindLong(1, value.mId);
        if (value.mActivityId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mActivityId);
        }
        if (value.mGuardianId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mGuardianId);
        }
        if (value.mChildId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mChildId);
        }
        if (value.mData == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mData);
        }
      }
    };
    this.__preparedStmtOfDeleteDownloadedActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters run guardian, child, activity, which is not the order in which
        // deleteDownloadedActivity receives them.
        final String _query = "DELETE FROM download_activity WHERE column_guardian_id=? AND columnChild=? AND column_activity_id=?";
        return _query;
      }
    };
  }

  @Override
  public long addDownloadedActivity(DownloadActivity mActivities) {
    // Wrapping the insert lets endTransaction roll it back if insertAndReturnId throws before the
    // transaction is marked successful.
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the new row.
      long _result = __insertionAdapterOfDownloadActivity.insertAndReturnId(mActivities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDownloadedActivity(String mActivityId, String mChildId, String mGuardianId) {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadedActivity.acquire();
    __db.beginTransaction();
    try {
      // Bind slots follow the SQL, not the argument list: deleteDownloadedActivity("a1", "c1",
      // "g1") binds g1 to slot 1, c1 to slot 2 and a1 to slot 3.
      int _argIndex = 1;
      if (mGuardianId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mGuardianId);
      }
      _argIndex = 2;
      if (mChildId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mChildId);
      }
      _argIndex = 3;
      if (mActivityId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mActivityId);
      }
      // Returns the number of rows removed, which is 0 when no row matches all three ids.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The delete is committed only if setTransactionSuccessful ran; otherwise ending the
      // transaction rolls it back.
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadedActivity.release(_stmt);
    }
  }

  @Override
  public List<DownloadActivity> getAllDownloadedActivity() {
    final String _sql = "SELECT * FROM download_activity";
    // The query has no parameters, so the argument count is 0; it returns every row for every
    // guardian and child.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is closed and the pooled query released in finally, even if a column lookup or
    // read throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks that column.
      final int _cursorIndexOfMId = _cursor.getColumnIndexOrThrow("mId");
      final int _cursorIndexOfMActivityId = _cursor.getColumnIndexOrThrow("column_activity_id");
      final int _cursorIndexOfMGuardianId = _cursor.getColumnIndexOrThrow("column_guardian_id");
      final int _cursorIndexOfMChildId = _cursor.getColumnIndexOrThrow("columnChild");
      final int _cursorIndexOfMData = _cursor.getColumnIndexOrThrow("column_data");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<DownloadActivity> _result = new ArrayList<DownloadActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadActivity _item;
        _item = new DownloadActivity();
        final int _tmpMId;
        _tmpMId = _cursor.getInt(_cursorIndexOfMId);
        _item.setmId(_tmpMId);
        final String _tmpMActivityId;
        // A NULL in a text column comes back from getString as null and is stored as null on the
        // item.
        _tmpMActivityId = _cursor.getString(_cursorIndexOfMActivityId);
        _item.setmActivityId(_tmpMActivityId);
        final String _tmpMGuardianId;
        _tmpMGuardianId = _cursor.getString(_cursorIndexOfMGuardianId);
        _item.setmGuardianId(_tmpMGuardianId);
        final String _tmpMChildId;
        _tmpMChildId = _cursor.getString(_cursorIndexOfMChildId);
        _item.setmChildId(_tmpMChildId);
        final String _tmpMData;
        _tmpMData = _cursor.getString(_cursorIndexOfMData);
        _item.setmData(_tmpMData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadActivity> getAllDownloadActivitiesByGuardian(String mChildId,
      String mGuardianId) {
    final String _sql = "SELECT * FROM download_activity WHERE column_guardian_id=? AND columnChild=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Guardian binds to slot 1 and child to slot 2, even though the method takes the child id
    // first.
    int _argIndex = 1;
    if (mGuardianId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mGuardianId);
    }
    _argIndex = 2;
    if (mChildId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mChildId);
    }
    // Rows are mapped into DownloadActivity objects the same way as in getAllDownloadedActivity.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMId = _cursor.getColumnIndexOrThrow("mId");
      final int _cursorIndexOfMActivityId = _cursor.getColumnIndexOrThrow("column_activity_id");
      final int _cursorIndexOfMGuardianId = _cursor.getColumnIndexOrThrow("column_guardian_id");
      final int _cursorIndexOfMChildId = _cursor.getColumnIndexOrThrow("columnChild");
      final int _cursorIndexOfMData = _cursor.getColumnIndexOrThrow("column_data");
      final List<DownloadActivity> _result = new ArrayList<DownloadActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadActivity _item;
        _item = new DownloadActivity();
        final int _tmpMId;
        _tmpMId = _cursor.getInt(_cursorIndexOfMId);
        _item.setmId(_tmpMId);
        final String _tmpMActivityId;
        _tmpMActivityId = _cursor.getString(_cursorIndexOfMActivityId);
        _item.setmActivityId(_tmpMActivityId);
        final String _tmpMGuardianId;
        _tmpMGuardianId = _cursor.getString(_cursorIndexOfMGuardianId);
        _item.setmGuardianId(_tmpMGuardianId);
        final String _tmpMChildId;
        _tmpMChildId = _cursor.getString(_cursorIndexOfMChildId);
        _item.setmChildId(_tmpMChildId);
        final String _tmpMData;
        _tmpMData = _cursor.getString(_cursorIndexOfMData);
        _item.setmData(_tmpMData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadActivity> isActivityAlreadyFavourite(String mActivityId, String mGuardianId,
      String mChildId) {
    final String _sql = "SELECT * FROM download_activity WHERE column_guardian_id=? AND columnChild=? AND column_activity_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The arguments arrive as activity, guardian, child, but they fill slots 1 to 3 as guardian,
    // child, activity; so ("a1", "g1", "c1") binds g1, c1, a1.
    int _argIndex = 1;
    if (mGuardianId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mGuardianId);
    }
    _argIndex = 2;
    if (mChildId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mChildId);
    }
    _argIndex = 3;
    if (mActivityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mActivityId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMId = _cursor.getColumnIndexOrThrow("mId");
      final int _cursorIndexOfMActivityId = _cursor.getColumnIndexOrThrow("column_activity_id");
      final int _cursorIndexOfMGuardianId = _cursor.getColumnIndexOrThrow("column_guardian_id");
      final int _cursorIndexOfMChildId = _cursor.getColumnIndexOrThrow("columnChild");
      final int _cursorIndexOfMData = _cursor.getColumnIndexOrThrow("column_data");
      // Returns every matching row rather than a flag, so an empty list means no stored row has
      // all three ids.
      final List<DownloadActivity> _result = new ArrayList<DownloadActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadActivity _item;
        _item = new DownloadActivity();
        final int _tmpMId;
        _tmpMId = _cursor.getInt(_cursorIndexOfMId);
        _item.setmId(_tmpMId);
        final String _tmpMActivityId;
        _tmpMActivityId = _cursor.getString(_cursorIndexOfMActivityId);
        _item.setmActivityId(_tmpMActivityId);
        final String _tmpMGuardianId;
        _tmpMGuardianId = _cursor.getString(_cursorIndexOfMGuardianId);
        _item.setmGuardianId(_tmpMGuardianId);
        final String _tmpMChildId;
        _tmpMChildId = _cursor.getString(_cursorIndexOfMChildId);
        _item.setmChildId(_tmpMChildId);
        final String _tmpMData;
        _tmpMData = _cursor.getString(_cursorIndexOfMData);
        _item.setmData(_tmpMData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
