/*
 * Stores click records in the tb_click table and reads them back per task. The constructor
 * prepares an insert adapter that binds a DBClick's twelve fields by position, plus a shared
 * delete-by-task statement. insert and deleteByTaskId run these inside a write transaction.
 * getByTaskId runs a fresh query and maps each row back into a new DBClick. Every method asserts
 * it is not inside a suspending transaction before touching the database.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qj.zddjq.database.entity.DBClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ClickDaoImpl implements ClickDao {
  /**
   * Database that every statement and transaction in this class runs against.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DBClick> __insertionAdapterOfDBClick;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByTask;

  public ClickDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBClick = new EntityInsertionAdapter<DBClick>(__db) {
      @Override
      public String createQuery() {
        // The id passes through nullif, so an id of 0 is written as NULL instead of 0: a new
        // DBClick with id 0 binds 0 at position 4, which becomes NULL. OR REPLACE makes a row that
        // clashes with an existing key or unique value replace it rather than fail.
        return "INSERT OR REPLACE INTO `tb_click` (`action`,`delay`,`duration`,`id`,`name`,`taskId`,`times`,`interval`,`x1`,`x2`,`y1`,`y2`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBClick value) {
        if (value.getAction() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAction());
        }
        stmt.bindLong(2, value.getDelay());
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getTaskId());
        stmt.bindLong(7, value.getTimes());
        stmt.bindLong(8, value.getInterval());
        stmt.bindDouble(9, value.getX1());
        stmt.bindDouble(10, value.getX2());
        stmt.bindDouble(11, value.getY1());
        stmt.bindDouble(12, value.getY2());
      }
    };
    new EntityDeletionOrUpdateAdapter<DBClick>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_click` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBClick value) {
        stmt.bindLong(1, value.getId());
      }
    };
    new EntityDeletionOrUpdateAdapter<DBClick>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `tb_click` SET `action` = ?,`delay` = ?,`duration` = ?,`id` = ?,`name` = ?,`taskId` = ?,`times` = ?,`interval` = ?,`x1` = ?,`x2` = ?,`y1` = ?,`y2` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBClick value) {
        if (value.getAction() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAction());
        }
        stmt.bindLong(2, value.getDelay());
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getTaskId());
        stmt.bindLong(7, value.getTimes());
        stmt.bindLong(8, value.getInterval());
        stmt.bindDouble(9, value.getX1());
        stmt.bindDouble(10, value.getX2());
        stmt.bindDouble(11, value.getY1());
        stmt.bindDouble(12, value.getY2());
        stmt.bindLong(13, value.getId());
      }
    };
    // Shared delete-by-task statement, acquired and released around each use so the compiled
    // statement can be reused.
    this.__preparedStmtOfDeleteByTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from tb_click where taskId =?";
      }
    };
  }

  @Override
  public void insert(DBClick click) {
    // Begin, mark successful, then end, in this order. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBClick.insert(click);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTaskId(long taskId) {
    __db.assertNotSuspendingTransaction();
    // Taken from the shared statement and handed back in the finally block after the transaction
    // ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTask.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      // Removes every row for the task. With no matching rows it changes nothing and does not
      // fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTask.release(_stmt);
    }
  }

  @Override
  public List<DBClick> getByTaskId(long taskId) {
    final String _sql = "select * from tb_click where taskId =?";
    // A new query object carrying one bind argument, released only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    // The returned cursor is closed and the query released in the finally block, also when a
    // column lookup or row read throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name; a missing column throws before any row is
      // read.
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfX1 = CursorUtil.getColumnIndexOrThrow(_cursor, "x1");
      final int _cursorIndexOfX2 = CursorUtil.getColumnIndexOrThrow(_cursor, "x2");
      final int _cursorIndexOfY1 = CursorUtil.getColumnIndexOrThrow(_cursor, "y1");
      final int _cursorIndexOfY2 = CursorUtil.getColumnIndexOrThrow(_cursor, "y2");
      // Sized to the row count up front. No matching rows yield an empty list, never null.
      final List<DBClick> _result = new ArrayList<DBClick>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBClick _item;
        _item = new DBClick();
        final String _tmpAction;
        // Only action and name are checked for NULL; the numeric columns are read directly with
        // getLong, getInt and getFloat.
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        _item.setAction(_tmpAction);
        final long _tmpDelay;
        _tmpDelay = _cursor.getLong(_cursorIndexOfDelay);
        _item.setDelay(_tmpDelay);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final long _tmpTaskId;
        _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final int _tmpTimes;
        _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
        _item.setTimes(_tmpTimes);
        final long _tmpInterval;
        _tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
        _item.setInterval(_tmpInterval);
        final float _tmpX1;
        _tmpX1 = _cursor.getFloat(_cursorIndexOfX1);
        _item.setX1(_tmpX1);
        final float _tmpX2;
        _tmpX2 = _cursor.getFloat(_cursorIndexOfX2);
        _item.setX2(_tmpX2);
        final float _tmpY1;
        _tmpY1 = _cursor.getFloat(_cursorIndexOfY1);
        _item.setY1(_tmpY1);
        final float _tmpY2;
        _tmpY2 = _cursor.getFloat(_cursorIndexOfY2);
        _item.setY2(_tmpY2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, as every DBClick field maps to a plain column type.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
