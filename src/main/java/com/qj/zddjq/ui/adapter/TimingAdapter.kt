/*
 * Shows DBTiming entries as rows, each with a formatted time and an on/off switch, backed by an
 * in-memory list that callers fill through setDatas or addItem. Toggling a switch writes the new
 * status to the timing table on an IO coroutine and posts TimingChangedEvent. Tapping the delete
 * icon removes the entry from the database, then from the list, then posts the same event. Binding
 * detaches the switch listener while it sets the state, so only user toggles reach the update
 * path.
 */
package com.qj.zddjq.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.mc.ldq.R
import com.qj.zddjq.R.id
import com.qj.zddjq.database.TaskDatabase
import com.qj.zddjq.database.entity.DBTiming
import com.qj.zddjq.event.TimingChangedEvent
import com.qj.zddjq.widgets.BoldTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class TimingAdapter(private val context: Context) : RecyclerView.Adapter<TimingAdapter.MainHolder>() {

    /**
     * The only source for positions and counts; it is changed by addItem, setDatas and the posted
     * block in the delete handler.
     */
    private val dataList = mutableListOf<DBTiming>()

    /**
     * Appends without checking for an equal time; hasTime is the separate check.
     * notifyDataSetChanged rebinds every row.
     */
    fun addItem(dbTiming: DBTiming) {
        dataList.add(dbTiming)
        notifyDataSetChanged()
    }

    /**
     * One holder serves two roles: the delete icon's listener is set once in init, and the switch
     * listener is set again on each bind.
     */
    inner class MainHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
        init {
            itemView.findViewById<ImageView>(id.del).setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v != null && v.id == R.id.del) {
                // The row is deleted from the database before it is removed from the list, and the
                // event is posted only after the list is updated. The entry is the one tapped, even
                // if the list changes before the blocks run.
                val timing = dataList[layoutPosition]
                GlobalScope.launch(Dispatchers.IO) {
                    TaskDatabase.getInstance().database.timingDao().delete(timing.id)
                    // List changes and notifications must happen on the UI thread
                    v.post {
                        dataList.remove(timing)
                        notifyDataSetChanged()
                        EventBus.getDefault().post(TimingChangedEvent())
                    }
                }
            }
        }

        /**
         * The entry is changed in place, so the object in dataList keeps the new status for later
         * binds. 1 means on and 0 means off, matching the status == 1 check in onBindViewHolder.
         */
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            val timing = dataList[layoutPosition]
            GlobalScope.launch(Dispatchers.IO) {
                timing.status = if (isChecked) 1 else 0
                TaskDatabase.getInstance().database.timingDao().update(timing)
                EventBus.getDefault().post(TimingChangedEvent())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainHolder {
        return MainHolder(LayoutInflater.from(context).inflate(R.layout.item_timing, parent, false))
    }

    override fun onBindViewHolder(holder: MainHolder, position: Int) {
        val data = dataList[position]
        // Detach the listener first so setting the state doesn't fire a change
        holder.itemView.findViewById<Switch>(id.status).setOnCheckedChangeListener(null)
        holder.itemView.findViewById<Switch>(id.status).isChecked = data.status == 1
        holder.itemView.findViewById<BoldTextView>(id.time).text =
            formatTime(data.time)
        holder.itemView.findViewById<Switch>(id.status).setOnCheckedChangeListener(holder)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Splits the value into whole hours and leftover minutes, each padded to two digits: 545 gives
     * h = 9 and f = 5, so "09:05"; 600 gives "10:00".
     */
    private fun formatTime(time: Long): String {
        val h = time / 60
        val f = time - h * 60
        return "${if (h < 10) "0${h}" else "${h}"}:${if (f < 10) "0${f}" else "$f"}"
    }

    /**
     * Null or empty input still notifies, so old rows are cleared from the screen.
     */
    fun setDatas(datas: List<DBTiming>?) {
        dataList.clear()
        if (!datas.isNullOrEmpty()) {
            dataList.addAll(datas)
        }
        notifyDataSetChanged()
    }

    /**
     * Scans the list for an exact match on time; an empty list gives false.
     */
    fun hasTime(time: Long): Boolean {
        if (dataList.isNotEmpty()) {
            for (timing in dataList) {
                if (timing.time == time) {
                    return true
                }
            }
            return false
        }
        return false
    }
}
