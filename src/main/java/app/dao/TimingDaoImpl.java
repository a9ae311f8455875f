/*
 * Implements TimingDao on tb_timing with the same pattern as the task DAO: both writes bind
 * through bindTiming and run in their own transaction, delete uses a shared prepared statement,
 * and both reads map rows through query. Column indexes are looked up once per query instead of
 * once per row.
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

import com.qj.zddjq.database.entity.DBTiming;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TimingDaoImpl implements TimingDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DBTiming> __insertionAdapterOfDBTiming;

  public final EntityDeletionOrUpdateAdapter<DBTiming> __updateAdapterOfDBTiming;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public TimingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBTiming = new EntityInsertionAdapter<DBTiming>(__db) {
      @Override
      public String createQuery() {
        // nullif turns id 0 into NULL, so a new timing gets a fresh rowid, which insert returns;
        // an existing id replaces that row.
        return "INSERT OR REPLACE INTO `tb_timing` (`id`,`taskId`,`time`,`status`,`ext`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBTiming value) {
        bindTiming(stmt, value);
      }
    };
    this.__updateAdapterOfDBTiming = new EntityDeletionOrUpdateAdapter<DBTiming>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `tb_timing` SET `id` = ?,`taskId` = ?,`time` = ?,`status` = ?,`ext` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBTiming value) {
        bindTiming(stmt, value);
        // Position 6 is the WHERE id, after the five SET values.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from tb_timing where id =?";
      }
    };
  }

  private static void bindTiming(SupportSQLiteStatement stmt, DBTiming value) {
    // Positions match the column lists of both statements: id, taskId, time, status, ext; a null
    // ext binds as NULL.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getTaskId());
    stmt.bindLong(3, value.getTime());
    stmt.bindLong(4, value.getStatus());
    if (value.getExt() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getExt());
    }
  }

  @Override
  public long insert(DBTiming timing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDBTiming.insertAndReturnId(timing);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DBTiming timing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDBTiming.handle(timing);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(long id) {
    __db.assertNotSuspendingTransaction();
    // One compiled statement is shared between calls; deleting an id with no row changes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<DBTiming> queryTiming(long taskId) {
    // An unknown taskId gives an empty list.
    final String _sql = "select * from tb_timing where taskId =? order by time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, taskId);
    return query(_statement);
  }

  @Override
  public List<DBTiming> getAll() {
    // Every timing of every script, in no set order.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM tb_timing", 0));
  }

  private List<DBTiming> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final List<DBTiming> _result = new ArrayList<DBTiming>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBTiming _item = new DBTiming();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTaskId(_cursor.getLong(_cursorIndexOfTaskId));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        // ext is the only column read back as possibly null.
        _item.setExt(_cursor.isNull(_cursorIndexOfExt) ? null : _cursor.getString(_cursorIndexOfExt));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled query are released even when mapping throws.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
