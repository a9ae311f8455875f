/*
 * Maps one row of tb_task and also implements Parcelable, so a task can be passed between Android
 * components. The Parcel constructor and writeToParcel move the same fields in the same order.
 * CREATOR rebuilds instances from that data.
 */
package com.qj.zddjq.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_task")
class DBTask() : Parcelable {
    var createTime: Long = 0

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var name: String? = null
    var info: String? = null
    var isSave = false
    var updateTime: Long = 0
    var sort = 0
    /**
     * Together with packageName, this column is added by the 1-to-2 migration, which sets type to
     * 0 on existing rows.
     */
    var type = 0
    var packageName: String? = null

    /**
     * Fields must be read in exactly the order writeToParcel writes them; if either side is
     * reordered, values land in the wrong fields without any error.
     */
    constructor(parcel: Parcel) : this() {
        createTime = parcel.readLong()
        id = parcel.readLong()
        name = parcel.readString()
        info = parcel.readString()
        // The boolean travels as a byte: 1 means true, and any nonzero byte reads back as true.
        isSave = parcel.readByte() != 0.toByte()
        updateTime = parcel.readLong()
        sort = parcel.readInt()
        type = parcel.readInt()
        packageName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createTime)
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(info)
        parcel.writeByte(if (isSave) 1 else 0)
        parcel.writeLong(updateTime)
        parcel.writeInt(sort)
        parcel.writeInt(type)
        parcel.writeString(packageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DBTask(createTime=$createTime, id=$id, name=$name, info=$info, isSave=$isSave, updateTime=$updateTime, sort=$sort, type=$type, packageName=$packageName)"
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild DBTask objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DBTask> {
        override fun createFromParcel(parcel: Parcel): DBTask {
            return DBTask(parcel)
        }

        override fun newArray(size: Int): Array<DBTask?> {
            return arrayOfNulls(size)
        }
    }
}
