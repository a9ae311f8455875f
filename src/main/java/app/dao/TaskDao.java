/*
 * Writes and per-app listings of DBTask rows, plus updates of the sort column that orders them.
 */
package app.dao;

import com.qj.zddjq.database.entity.DBTask;

import java.util.List;

public interface TaskDao {
  long insert(DBTask task);

  void update(DBTask task);

  void delete(DBTask task);

  /** The scripts of one app, the pinned one (sort 1) first, then the newest. */
  List<DBTask> queryTasks(String packageName);

  /** One row per app: sort holds its number of scripts. */
  List<DBTask> getAll();

  /**
   * Sets sort on every script of that package.
   */
  void updateSort(int sort, String packageName);

  void updateSortById(int sort, long id, String packageName);
}
