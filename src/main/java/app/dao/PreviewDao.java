/*
 * PreviewBean rows: insert returning the new id, delete one, read them all.
 */
package app.dao;

import com.qj.zddjq.database.entity.PreviewBean;

import java.util.List;

public interface PreviewDao {
  long insertAndReturnId(PreviewBean task);

  void delete(PreviewBean task);

  List<PreviewBean> getAll();
}
