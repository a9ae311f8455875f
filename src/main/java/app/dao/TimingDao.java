/*
 * Timing rows tied to a script by taskId: insert, update, delete by id, list.
 */
package app.dao;

import com.qj.zddjq.database.entity.DBTiming;

import java.util.List;

public interface TimingDao {
  long insert(DBTiming timing);

  void update(DBTiming timing);

  void delete(long id);

  List<DBTiming> queryTiming(long taskId);

  List<DBTiming> getAll();
}
