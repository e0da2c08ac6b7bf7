/*
 * Implements OfflineActivityDao against a RoomDatabase by mapping OfflineActivity objects to table
 * rows and back. The constructor prepares one insertion adapter whose bind step writes the
 * entity's sixteen fields into the sixteen placeholders of an INSERT OR REPLACE statement. insert
 * runs that adapter over the whole list inside a single transaction. getAll runs a parameterless
 * SELECT, resolves each column index by name once, then builds one OfflineActivity per cursor row.
 * Both methods share only the database handle, and both release their cursor, statement or
 * transaction in a finally block, so a failure midway leaves nothing open.
 */
package com.ralsavan.school.db.offline;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralsavan.school.entity.OfflineActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineActivityDaoImpl extends OfflineActivityDao {
  // Database handle shared by both DAO methods; it owns the transactions and query execution used
  // below.
  private final RoomDatabase __db;

  // Built once in the constructor and reused on every insert call, so createQuery and bind define
  // the only write path for this table.
  private final EntityInsertionAdapter<OfflineActivity> __insertionAdapterOfOfflineActivity;

  public OfflineActivityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineActivity = new EntityInsertionAdapter<OfflineActivity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose key already exists overwrite the stored row instead of
        // failing, matching the REPLACE strategy declared on the abstract method. The column order
        // here fixes the meaning of bind indexes 1 to 16, so adding a column means adding a name,
        // a placeholder and a bind call at the matching position.
        return "INSERT OR REPLACE INTO `OfflineActivity` (`id`,`activity_code`,`activity_name_en`,`address_en`,`is_always_valid`,`forenotice_start_time`,`forenotice_end_time`,`enroll_start_time`,`enroll_end_time`,`activity_start_time`,`activity_end_time`,`create_time`,`cover_url_en`,`participation`,`app_create_time`,`app_update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineActivity value) {
        // Index 1 is the id column; it is bound unconditionally because getId yields a primitive
        // long and can never be null.
        stmt.bindLong(1, value.getId());
        // Each nullable field binds SQL NULL explicitly instead of passing null to bindString, so
        // a missing value is stored as NULL in the row.
        if (value.getActivityCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivityCode());
        }
        if (value.getActivityNameEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityNameEn());
        }
        if (value.getAddressEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddressEn());
        }
        // isAlwaysValid is a boxed Integer that can be null; a present value is widened to long
        // because the statement only offers a long binder for integers.
        if (value.isAlwaysValid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.isAlwaysValid());
        }
        if (value.getForenoticeStartTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getForenoticeStartTime());
        }
        if (value.getForenoticeEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getForenoticeEndTime());
        }
        if (value.getEnrollStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnrollStartTime());
        }
        if (value.getEnrollEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnrollEndTime());
        }
        if (value.getActivityStartTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActivityStartTime());
        }
        if (value.getActivityEndTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActivityEndTime());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreateTime());
        }
        if (value.getCoverUrlEn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCoverUrlEn());
        }
        // participation follows the same boxed-Integer pattern: null becomes SQL NULL, and any
        // other value is bound as a long.
        if (value.getParticipation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getParticipation());
        }
        if (value.getAppCreateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAppCreateTime());
        }
        if (value.getAppUpdateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAppUpdateTime());
        }
      }
    };
  }

  @Override
  public void insert(List<OfflineActivity> activityList) {
    // Room's guard against running this blocking call from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row from this call. An empty list commits a
    // transaction that writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineActivity.insert(activityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OfflineActivity> getAll() {
    final String _sql = "SELECT * FROM OfflineActivity";
    // Zero bind arguments because the SQL has no placeholders; the pooled statement must be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal, so rows are read
    // straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name rather than position, so the column order SELECT *
      // happens to return does not matter; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_code");
      final int _cursorIndexOfActivityNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name_en");
      final int _cursorIndexOfAddressEn = CursorUtil.getColumnIndexOrThrow(_cursor, "address_en");
      final int _cursorIndexOfIsAlwaysValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_always_valid");
      final int _cursorIndexOfForenoticeStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forenotice_start_time");
      final int _cursorIndexOfForenoticeEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forenotice_end_time");
      final int _cursorIndexOfEnrollStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "enroll_start_time");
      final int _cursorIndexOfEnrollEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "enroll_end_time");
      final int _cursorIndexOfActivityStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_start_time");
      final int _cursorIndexOfActivityEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_end_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCoverUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url_en");
      final int _cursorIndexOfParticipation = CursorUtil.getColumnIndexOrThrow(_cursor, "participation");
      final int _cursorIndexOfAppCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "app_create_time");
      final int _cursorIndexOfAppUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "app_update_time");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<OfflineActivity> _result = new ArrayList<OfflineActivity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineActivity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpActivityCode;
        // getString returns null for a NULL column, so nullable text fields need no explicit null
        // check.
        _tmpActivityCode = _cursor.getString(_cursorIndexOfActivityCode);
        final String _tmpActivityNameEn;
        _tmpActivityNameEn = _cursor.getString(_cursorIndexOfActivityNameEn);
        final String _tmpAddressEn;
        _tmpAddressEn = _cursor.getString(_cursorIndexOfAddressEn);
        final Integer _tmpIsAlwaysValid;
        // getInt reads NULL as 0, so isNull is checked first to keep a stored NULL distinct from a
        // real 0; for example, a NULL is_always_valid comes back as null, not 0.
        if (_cursor.isNull(_cursorIndexOfIsAlwaysValid)) {
          _tmpIsAlwaysValid = null;
        } else {
          _tmpIsAlwaysValid = _cursor.getInt(_cursorIndexOfIsAlwaysValid);
        }
        final String _tmpForenoticeStartTime;
        _tmpForenoticeStartTime = _cursor.getString(_cursorIndexOfForenoticeStartTime);
        final String _tmpForenoticeEndTime;
        _tmpForenoticeEndTime = _cursor.getString(_cursorIndexOfForenoticeEndTime);
        final String _tmpEnrollStartTime;
        _tmpEnrollStartTime = _cursor.getString(_cursorIndexOfEnrollStartTime);
        final String _tmpEnrollEndTime;
        _tmpEnrollEndTime = _cursor.getString(_cursorIndexOfEnrollEndTime);
        final String _tmpActivityStartTime;
        _tmpActivityStartTime = _cursor.getString(_cursorIndexOfActivityStartTime);
        final String _tmpActivityEndTime;
        _tmpActivityEndTime = _cursor.getString(_cursorIndexOfActivityEndTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpCoverUrlEn;
        _tmpCoverUrlEn = _cursor.getString(_cursorIndexOfCoverUrlEn);
        final Integer _tmpParticipation;
        if (_cursor.isNull(_cursorIndexOfParticipation)) {
          _tmpParticipation = null;
        } else {
          _tmpParticipation = _cursor.getInt(_cursorIndexOfParticipation);
        }
        final String _tmpAppCreateTime;
        _tmpAppCreateTime = _cursor.getString(_cursorIndexOfAppCreateTime);
        final String _tmpAppUpdateTime;
        _tmpAppUpdateTime = _cursor.getString(_cursorIndexOfAppUpdateTime);
        // Arguments are passed positionally and must follow the entity constructor's parameter
        // order; swapping two String fields would compile but mix up the data.
        _item = new OfflineActivity(_tmpId,_tmpActivityCode,_tmpActivityNameEn,_tmpAddressEn,_tmpIsAlwaysValid,_tmpForenoticeStartTime,_tmpForenoticeEndTime,_tmpEnrollStartTime,_tmpEnrollEndTime,_tmpActivityStartTime,_tmpActivityEndTime,_tmpCreateTime,_tmpCoverUrlEn,_tmpParticipation,_tmpAppCreateTime,_tmpAppUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws: the cursor is closed and the query is returned to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
