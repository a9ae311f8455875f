/*
 * Maps one row of tb_click: an action belonging to a task, with two coordinate points, delay,
 * duration, a repeat count and an interval. The row points at its task only through taskId, with
 * no foreign key declared. toString dumps every field for logging.
 */
package com.qj.zddjq.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_click")
class DBClick {
    /**
     * An id of 0 makes Room assign a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var taskId: Long = 0
    var name: String? = null
    var action: String? = null
    var x1 = 0f
    var y1 = 0f
    var x2 = 0f
    var y2 = 0f
    var delay: Long = 0
    var duration: Long = 0
    var times = 0
    var interval: Long = 0


    override fun toString(): String {
        return ("DBClick{" +
                "id=" + id +
                ", taskId=" + taskId +
                ", name='" + name + '\'' +
                ", action='" + action + '\'' +
                ", x1=" + x1 +
                ", y1=" + y1 +
                ", x2=" + x2 +
                ", y2=" + y2 +
                ", delay=" + delay +
                ", duration=" + duration +
                ", times=" + times +
                ", interval=" + interval +
                '}')
    }
}
