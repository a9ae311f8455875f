/*
 * Stores preview records in tb_preview and lists them one per packageName. The constructor
 * prepares an insert adapter and a delete-by-id adapter that bind PreviewBean fields by position.
 * insertAndReturnId and delete run these inside a write transaction. getAll runs a grouped query
 * whose sort and updateTime columns are aggregates rather than stored values. The isSave flag is
 * stored as 1 or 0 and read back with any nonzero value meaning true.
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

import com.qj.zddjq.database.entity.PreviewBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PreviewDaoImpl implements PreviewDao {
  /**
   * Database that the adapters, queries and transactions below run against.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PreviewBean> __insertionAdapterOfPreviewBean;

  public final EntityDeletionOrUpdateAdapter<PreviewBean> __deletionAdapterOfPreviewBean;

  public PreviewDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreviewBean = new EntityInsertionAdapter<PreviewBean>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is written as NULL through nullif, so a fresh PreviewBean with id 0 does not
        // store 0 as its key. OR REPLACE lets a clashing row be replaced rather than make the
        // insert fail.
        return "INSERT OR REPLACE INTO `tb_preview` (`createTime`,`id`,`name`,`info`,`isSave`,`updateTime`,`sort`,`type`,`packageName`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreviewBean value) {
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
        final int _tmp;
        // SQLite has no boolean storage class, so true is bound as 1 and false as 0.
        _tmp = value.isSave() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getUpdateTime());
        stmt.bindLong(7, value.getSort());
        stmt.bindLong(8, value.getType());
        if (value.getPackageName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPackageName());
        }
      }
    };
    // Deletes by primary key only, so every other field of the passed bean is ignored.
    this.__deletionAdapterOfPreviewBean = new EntityDeletionOrUpdateAdapter<PreviewBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_preview` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreviewBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    new EntityDeletionOrUpdateAdapter<PreviewBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `tb_preview` SET `createTime` = ?,`id` = ?,`name` = ?,`info` = ?,`isSave` = ?,`updateTime` = ?,`sort` = ?,`type` = ?,`packageName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreviewBean value) {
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
        final int _tmp;
        _tmp = value.isSave() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getUpdateTime());
        stmt.bindLong(7, value.getSort());
        stmt.bindLong(8, value.getType());
        if (value.getPackageName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPackageName());
        }
        stmt.bindLong(10, value.getId());
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from tb_preview where id =?";
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_preview SET sort=? where packageName =?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_preview SET sort=? where id =? and packageName =?";
        return _query;
      }
    };
  }

  @Override
  public long insertAndReturnId(PreviewBean task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row. The transaction commits only after
      // the insert succeeded; otherwise endTransaction rolls it back.
      long _result = __insertionAdapterOfPreviewBean.insertAndReturnId(task);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PreviewBean task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affects no row when no stored record has the bean's id. The deleted-row count returned by
      // handle is discarded.
      __deletionAdapterOfPreviewBean.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PreviewBean> getAll() {
    // One row per packageName: sort becomes how many rows share it, and updateTime the newest of
    // them. Example: three rows for package p with updateTimes 5, 9 and 7 give one bean with sort
    // 3 and updateTime 9. With a single MAX aggregate, SQLite takes id, name and the other plain
    // columns from the row holding that maximum. Rows with NULL packageName form one group whose
    // sort is 0, since COUNT skips NULLs.
    final String _sql = "SELECT id,name,info,isSave,type,createTime,packageName, COUNT(packageName) as sort, MAX(updateTime) as updateTime FROM tb_preview GROUP BY packageName";
    // No bind arguments, hence a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfSave = CursorUtil.getColumnIndexOrThrow(_cursor, "isSave");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      // These indices point at the aggregated aliases, not at the stored sort and updateTime
      // values.
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<PreviewBean> _result = new ArrayList<PreviewBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PreviewBean _item;
        _item = new PreviewBean();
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
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item.setInfo(_tmpInfo);
        final boolean _tmpSave;
        final int _tmp;
        // Any nonzero stored value maps to true, mirroring the 1-or-0 binding on insert.
        _tmp = _cursor.getInt(_cursorIndexOfSave);
        _tmpSave = _tmp != 0;
        _item.setSave(_tmpSave);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        _item.setPackageName(_tmpPackageName);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released even when a column lookup or row read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since the boolean is mapped inline to 1 or 0.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
