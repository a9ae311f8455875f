/*
 * Builds the SQLite database behind AppDatabase and hands out its four DAOs. createOpenHelper
 * wraps a RoomOpenHelper delegate in the configured factory. The delegate creates or drops the
 * tables, and once the file is open it stores the handle on the base class and starts invalidation
 * tracking over the same four tables that createInvalidationTracker lists. Each DAO getter builds
 * its implementation once and caches it, and clearAllTables empties every table in one
 * transaction.
 */
package com.qj.zddjq.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.ClickDao;
import app.dao.ClickDaoImpl;
import app.dao.PreviewDao;
import app.dao.PreviewDaoImpl;
import app.dao.TaskDao;
import app.dao.TaskDaoImpl;
import app.dao.TimingDao;
import app.dao.TimingDaoImpl;

/**
 * Room's implementation of AppDatabase, which Room.databaseBuilder finds under this name: the
 * four tables of version 3, one DAO of each kind.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Null until clickDao first runs; volatile so that another thread's unlocked read sees a fully
   * built instance, as the double-checked getters need. The other three DAO fields follow the same
   * rule.
   */
  private volatile ClickDao _clickDao;

  private volatile TaskDao _taskDao;

  private volatile TimingDao _timingDao;

  private volatile PreviewDao _previewDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) carries schema version 3, which RoomOpenHelper compares with the file's version
    // to choose between create, open and migration; the two trailing strings are the hashes
    // checked against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Script table. Here name, info and packageName may be null, while tb_preview below has
        // the same columns all NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_task` (`createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `info` TEXT, `isSave` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `type` INTEGER NOT NULL, `packageName` TEXT)");
        // Clicks point at their script only through taskId and there is no foreign key, so nothing
        // here removes them when a script row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_click` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `name` TEXT, `action` TEXT, `x1` REAL NOT NULL, `y1` REAL NOT NULL, `x2` REAL NOT NULL, `y2` REAL NOT NULL, `delay` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `times` INTEGER NOT NULL, `interval` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_timing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `status` INTEGER NOT NULL, `ext` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_preview` (`createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `info` TEXT NOT NULL, `isSave` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `type` INTEGER NOT NULL, `packageName` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row however often this runs; later opens compare
        // that row with the hashes given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'db_click_1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tb_task`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_click`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_timing`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_preview`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open handle on the base class for later queries, then sets up change tracking
        // on this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Always reports the schema valid, so an existing file is accepted without comparing its
        // columns with the statements above.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "db_click_1", "db_click_1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // A table left out of this list would not notify observers of its writes.
    return new InvalidationTracker(this, "tb_task", "tb_click", "tb_timing", "tb_preview");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction in finally rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_task`");
      _db.execSQL("DELETE FROM `tb_click`");
      _db.execSQL("DELETE FROM `tb_timing`");
      _db.execSQL("DELETE FROM `tb_preview`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ClickDao clickDao() {
    // Double-checked locking: the unlocked test skips the lock once the DAO is built, and the
    // locked re-test stops two threads from each building one. All four getters lock on this same
    // object.
    if (_clickDao == null) {
      synchronized (this) {
        if (_clickDao == null) {
          _clickDao = new ClickDaoImpl(this);
        }
      }
    }
    return _clickDao;
  }

  @Override
  public TaskDao taskDao() {
    if (_taskDao == null) {
      synchronized (this) {
        if (_taskDao == null) {
          _taskDao = new TaskDaoImpl(this);
        }
      }
    }
    return _taskDao;
  }

  @Override
  public TimingDao timingDao() {
    if (_timingDao == null) {
      synchronized (this) {
        if (_timingDao == null) {
          _timingDao = new TimingDaoImpl(this);
        }
      }
    }
    return _timingDao;
  }

  @Override
  public PreviewDao previewDao() {
    if (_previewDao == null) {
      synchronized (this) {
        if (_previewDao == null) {
          _previewDao = new PreviewDaoImpl(this);
        }
      }
    }
    return _previewDao;
  }
}
