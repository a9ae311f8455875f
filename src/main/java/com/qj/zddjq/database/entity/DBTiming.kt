/*
 * Maps one row of tb_timing, whose table is created by the 2-to-3 migration, with a status number
 * and free-form ext text for each scheduled start. toString prints every field for logging.
 */
package com.qj.zddjq.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_timing")
class DBTiming {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var taskId: Long = 0 //定时启动任务的ID
    var time: Long = 0//定时启动时间
    var status: Int = 0
    var ext: String? = null


    override fun toString(): String {
        return ("DBTiming{" +
                "id=" + id +
                ", taskId=" + taskId +
                ", time='" + time + '\'' +
                ", status='" + status + '\'' +
                ", ext='" + ext + '\'' +
                '}')
    }
}
