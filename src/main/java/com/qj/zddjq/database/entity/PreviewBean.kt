/*
 * Maps one row of tb_preview with the same fields and Parcel layout as DBTask, but with non-null
 * strings. The Parcel constructor turns any null string it reads into "", so instances never hold
 * null text. CREATOR rebuilds instances from that data.
 */
package com.qj.zddjq.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_preview")
class PreviewBean() : Parcelable {
    var createTime: Long = 0

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    /**
     * Non-null Kotlin types make Room declare name, info and packageName as NOT NULL columns,
     * unlike the nullable columns in tb_task.
     */
    var name: String = ""
    var info: String = ""
    var isSave = false
    var updateTime: Long = 0
    var sort = 0
    var type = 0
    var packageName: String = ""

    /**
     * The read order must match writeToParcel field for field.
     */
    constructor(parcel: Parcel) : this() {
        createTime = parcel.readLong()
        id = parcel.readLong()
        // readString returns null if null was written, and the elvis fallback keeps the non-null
        // field valid.
        name = parcel.readString()?:""
        info = parcel.readString()?:""
        isSave = parcel.readByte() != 0.toByte()
        updateTime = parcel.readLong()
        sort = parcel.readInt()
        type = parcel.readInt()
        packageName = parcel.readString()?:""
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

    companion object CREATOR : Parcelable.Creator<PreviewBean> {
        override fun createFromParcel(parcel: Parcel): PreviewBean {
            return PreviewBean(parcel)
        }

        override fun newArray(size: Int): Array<PreviewBean?> {
            return arrayOfNulls(size)
        }
    }
}
