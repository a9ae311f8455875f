/*
 * Click rows of scripts: insert one, or delete or read those of one task.
 */
package app.dao;

import com.qj.zddjq.database.entity.DBClick;

import java.util.List;

public interface ClickDao {
  void insert(DBClick click);

  void deleteByTaskId(long taskId);

  List<DBClick> getByTaskId(long taskId);
}
