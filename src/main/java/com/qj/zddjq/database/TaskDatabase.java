/*
 * One shared instance reaches the Room database through AppDatabase. It hands multi-table edits to
 * change, which runs each edit as one transaction on the query executor. change then posts
 * ChangeTaskEvent, TimingChangedEvent and an ActionBusBean so that lists reload. If the
 * transaction throws, no event is posted.
 */
package com.qj.zddjq.database;

import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.qj.zddjq.data.ActionBusBean;
import com.qj.zddjq.database.entity.DBTask;
import com.qj.zddjq.database.entity.DBTiming;
import com.qj.zddjq.event.ChangeTaskEvent;
import com.qj.zddjq.event.TimingChangedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's access to its database (AppDatabase, file db_click).
 */
public class TaskDatabase {
  private static final TaskDatabase instance = new TaskDatabase();

  public static TaskDatabase getInstance() {
    return instance;
  }

  public AppDatabase getDatabase() {
    return AppDatabase.Companion.getDatabase(Utils.getApp());
  }

  /** Deletes the script, its clicks and its start times, off the main thread, then has the lists reload. */
  public void delete(DBTask task) {
    change(() -> {
      // Nothing cascades between tables, so the start times and clicks are removed by task id
      // before the script row itself.
      for (DBTiming timing : getDatabase().timingDao().queryTiming(task.getId())) {
        getDatabase().timingDao().delete(timing.getId());
      }
      getDatabase().clickDao().deleteByTaskId(task.getId());
      getDatabase().taskDao().delete(task);
    });
  }

  /** Pins the script: it gets sort 1 and the other scripts of the app sort 0. */
  public void setTop(DBTask task, String packageName) {
    change(() -> {
      // Clearing every sort to 0 first and then setting this script to 1 leaves one pinned script
      // per app: if A has 1, pinning B gives A 0 and B 1.
      getDatabase().taskDao().updateSort(0, packageName);
      getDatabase().taskDao().updateSortById(1, task.getId(), packageName);
    });
  }

  private void change(Runnable job) {
    AppDatabase db = getDatabase();
    db.getQueryExecutor().execute(() -> {
      db.runInTransaction(job);
      EventBus.getDefault().post(new ChangeTaskEvent());
      EventBus.getDefault().post(new TimingChangedEvent());
      LiveEventBus.get(ActionBusBean.class).post(new ActionBusBean(1, ""));
    });
  }
}
