/*
 * Implements TaskDao on a RoomDatabase with hand-bound SQLite statements against tb_task. The
 * insert and the update share bindTask, which puts the nine DBTask fields at positions 1 to 9 in
 * the column order of both statements; the update then adds the id for its WHERE at 10. Each write
 * runs in its own transaction opened here, and both reads go through query, which turns every
 * cursor row into a DBTask by column name.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qj.zddjq.database.entity.DBTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TaskDaoImpl implements TaskDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DBTask> __insertionAdapterOfDBTask;

  public final EntityDeletionOrUpdateAdapter<DBTask> __deletionAdapterOfDBTask;

  public final EntityDeletionOrUpdateAdapter<DBTask> __updateAdapterOfDBTask;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSort;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSortById;

  public TaskDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBTask = new EntityInsertionAdapter<DBTask>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL so SQLite assigns a new rowid, while OR REPLACE
        // overwrites a row whose id exists; example: a new task with id 0 gets rowid 7, and
        // inserting it again with id 7 replaces that row.
        return "INSERT OR REPLACE INTO `tb_task` (`createTime`,`id`,`name`,`info`,`isSave`,`updateTime`,`sort`,`type`,`packageName`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBTask value) {
        bindTask(stmt, value);
      }
    };
    this.__deletionAdapterOfDBTask = new EntityDeletionOrUpdateAdapter<DBTask>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_task` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBTask value) {
        // Only the id is bound; the other fields play no part in the delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDBTask = new EntityDeletionOrUpdateAdapter<DBTask>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE resolves a constraint conflict by removing the conflicting row before the
        // update.
        return "UPDATE OR REPLACE `tb_task` SET `createTime` = ?,`id` = ?,`name` = ?,`info` = ?,`isSave` = ?,`updateTime` = ?,`sort` = ?,`type` = ?,`packageName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBTask value) {
        bindTask(stmt, value);
        // Position 10 is the WHERE id, after the nine SET values from bindTask.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfUpdateSort = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tb_task SET sort=? where packageName =?";
      }
    };
    this.__preparedStmtOfUpdateSortById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tb_task SET sort=? where id =? and packageName =?";
      }
    };
  }

  /**
   * Positions must match the column lists of both the insert and the update, so a new column needs
   * all three changed together; null strings bind as SQL NULL and isSave is stored as 1 or 0.
   */
  private static void bindTask(SupportSQLiteStatement stmt, DBTask value) {
    stmt.bindLong(1, value.getCreateTime());
    stmt.bindLong(2, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getInfo() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getInfo());
    }
    stmt.bindLong(5, value.isSave() ? 1 : 0);
    stmt.bindLong(6, value.getUpdateTime());
    stmt.bindLong(7, value.getSort());
    stmt.bindLong(8, value.getType());
    if (value.getPackageName() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getPackageName());
    }
  }

  @Override
  public long insert(DBTask task) {
    // Fails fast when called inside one of Room's suspending transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDBTask.insertAndReturnId(task);
      // Without setTransactionSuccessful, endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DBTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no row updates nothing and throws nothing.
      __updateAdapterOfDBTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DBTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDBTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSort(int sort, String packageName) {
    // -1 marks no id, so sort binds at 1 and packageName at 2.
    execute(__preparedStmtOfUpdateSort, sort, -1, packageName);
  }

  @Override
  public void updateSortById(int sort, long id, String packageName) {
    // Example: updateSortById(1, 5, "a") binds 1, 5 and "a" at positions 1 to 3.
    execute(__preparedStmtOfUpdateSortById, sort, id, packageName);
  }

  // Binds sort, then the id when there is one (id >= 0), then the package name.
  private void execute(SharedSQLiteStatement statement, int sort, long id, String packageName) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared between calls; release in finally hands it back even when
    // the update throws.
    final SupportSQLiteStatement _stmt = statement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex++, sort);
    if (id >= 0) {
      _stmt.bindLong(_argIndex++, id);
    }
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public List<DBTask> queryTasks(String packageName) {
    // The highest sort comes first, and equal sorts fall back to the newest updateTime.
    final String _sql = "select * from tb_task where packageName =? order by sort desc, updateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (packageName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, packageName);
    }
    return query(_statement);
  }

  @Override
  public List<DBTask> getAll() {
    // One row per packageName, as PreviewDaoImpl.getAll: sort becomes the number of scripts of
    // that app and updateTime its newest value.
    final String _sql = "SELECT id,name,info,isSave,type,createTime,packageName, COUNT(packageName) as sort, MAX(updateTime) as updateTime FROM tb_task GROUP BY packageName";
    // The other columns come from one row of each group, so id and name belong to one of that
    // app's scripts.
    return query(RoomSQLiteQuery.acquire(_sql, 0));
  }

  private List<DBTask> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // No cancellation signal, and the cursor is used without copying.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty result gives an empty list, never null.
      final List<DBTask> _result = new ArrayList<DBTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQjZddjqDatabaseEntityDBTask(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object, so each RoomSQLiteQuery serves one call only.
      _statement.release();
    }
  }

  /**
   * Columns are looked up by name on every row, and a missing one throws IllegalArgumentException,
   * which is why getAll aliases COUNT and MAX to sort and updateTime.
   */
  private DBTask __entityCursorConverter_comQjZddjqDatabaseEntityDBTask(Cursor cursor) {
    final DBTask _entity = new DBTask();
    _entity.setCreateTime(cursor.getLong(cursor.getColumnIndexOrThrow("createTime")));
    _entity.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
    final int _cursorIndexOfName = cursor.getColumnIndexOrThrow("name");
    _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    final int _cursorIndexOfInfo = cursor.getColumnIndexOrThrow("info");
    _entity.setInfo(cursor.isNull(_cursorIndexOfInfo) ? null : cursor.getString(_cursorIndexOfInfo));
    // 0 reads as false, any other value as true.
    _entity.setSave(cursor.getInt(cursor.getColumnIndexOrThrow("isSave")) != 0);
    _entity.setUpdateTime(cursor.getLong(cursor.getColumnIndexOrThrow("updateTime")));
    _entity.setSort(cursor.getInt(cursor.getColumnIndexOrThrow("sort")));
    _entity.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
    final int _cursorIndexOfPackageName = cursor.getColumnIndexOrThrow("packageName");
    _entity.setPackageName(cursor.isNull(_cursorIndexOfPackageName) ? null : cursor.getString(_cursorIndexOfPackageName));
    return _entity;
  }

  /**
   * Every column maps to a long, int or string, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
