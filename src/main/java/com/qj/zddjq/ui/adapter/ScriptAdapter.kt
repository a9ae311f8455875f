/*
 * Lists saved DBTask scripts, with an optional trailing footer row when showFooter is set.
 * getItemCount and getItemViewType add that footer after the tasks. onCreateViewHolder builds a
 * footer holder or a task holder from the view type. Each task row's buttons delete, share, pin,
 * play, schedule or rename the task, and all of them are refused while a script is running. Data
 * changes only through updateTasks, which redraws every row.
 */
package com.qj.zddjq.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.mc.ldq.R
import com.qj.zddjq.R.id
import com.qj.zddjq.database.entity.DBTask
import com.qj.zddjq.service.AutoClickService
import com.qj.zddjq.widgets.BoldTextView
import app.dialog2.RenameDialog
import app.dialog2.ShareDialog
import app.dialog2.TimingListDialog
import icons.PackageIconLoader
import logging.Logger
import app.dialog2.ConfirmDialog
import com.qj.zddjq.database.TaskDatabase
import app.util3.EventTracker
import app.util3.ToastUtils

class ScriptAdapter(private val context: Context, val showFooter: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class MainHolder(item: View) : RecyclerView.ViewHolder(item), View.OnClickListener {
        init {
            // A tap on the whole row skips the running-script check in onClick and goes straight
            // to the listener with the row view.
            item.setOnClickListener { listener?.onScriptAction(it, tasks[layoutPosition]) }
            item.findViewById<ImageView>(id.del).setOnClickListener(this)
            item.findViewById<ImageView>(id.share).setOnClickListener(this)
            item.findViewById<ImageView>(id.gotop).setOnClickListener(this)
            item.findViewById<TextView>(id.play).setOnClickListener(this)
            item.findViewById<ImageView>(id.timing).setOnClickListener(this)
            item.findViewById<ImageView>(id.img_re_name).setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // This check applies to every button handled below.
            if (AutoClickService.isScriptRunning) {
                ToastUtils.showResource(R.string.script_running_error)
                return
            }
            when (v?.id) {
                R.id.del -> {
                    EventTracker.trackEvent("home_delete_gesture")
                    val task = tasks[layoutPosition]
                    val dialog = ConfirmDialog(context)
                    // Shows an empty title, with the task's name in the message.
                    dialog.showTwoButtons("", context.getString(R.string.delete_script_confirm, task.name),
                        context.getString(android.R.string.cancel), context.getString(android.R.string.ok),
                        View.OnClickListener {
                            dialog.dismiss()
                            // While the service runs, deletion is handed to it; otherwise the task
                            // is removed from the database directly. Either way the rows change
                            // only when updateTasks is called again.
                            if (AutoClickService.isRunning()) {
                                AutoClickService.requestDeleteTask(context, task)
                            } else {
                                TaskDatabase.getInstance().delete(task)
                            }
                        })
                }
                R.id.share -> {
                    showShareDialog(tasks[layoutPosition])
                }
                R.id.gotop -> {
                    EventTracker.trackEvent("home_top_gesture")
                    val task = tasks[layoutPosition]
                    // Only tasks with sort 0 are pinned, so tapping on a pinned task does nothing.
                    // A null package name is replaced with an empty string for the call.
                    if (task.sort == 0) {
                        TaskDatabase.getInstance().setTop(task, task.packageName ?: "")
                    }
                }
                R.id.play -> {
                    EventTracker.trackEvent("home_play_gesture")
                    // v cannot be null here because its id matched.
                    listener?.onScriptAction(v!!, tasks[layoutPosition])
                }
                R.id.timing -> {
                    // The dialog is given only the task's id.
                    TimingListDialog(v.context, tasks[layoutPosition].id).show()
                }
                R.id.img_re_name -> {
                    RenameDialog(v.context,tasks[layoutPosition]).show()
                }
            }
        }

        fun showShareDialog(task: DBTask) {
            ShareDialog(context, task).show()
        }
    }


    inner class NoMoreHolder(item: View) : RecyclerView.ViewHolder(item)

    /**
     * Holds tasks only; the footer is not stored in it, so only task-row positions index it.
     */
    private val tasks: ArrayList<DBTask> = ArrayList()
    private var listener: ScriptClickListener? = null

    interface ScriptClickListener {
        fun onScriptAction(view: View, task: DBTask)
    }

    fun setListener(scriptAdapterItemClick: ScriptClickListener?) {
        listener = scriptAdapterItemClick
    }

    fun updateTasks(data: List<DBTask>?) {
        tasks.clear()
        if (data != null) {
            tasks.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MainHolder -> {
                val task = tasks[position]
                holder.itemView.findViewById<BoldTextView>(id.name).text = task.name
                holder.itemView.findViewById<TextView>(id.info).text = task.info
                holder.itemView.findViewById<BoldTextView>(id.name)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            if (task.type == 1) R.drawable.shape_ff7755_dot else R.drawable.shape_1cc56e_dot
                        ), null, null, null
                    )
                holder.itemView.findViewById<TextView>(id.last_update)
                    .setText(TimeUtils.millis2String(task.updateTime))


                holder.itemView.findViewById<ImageView>(id.gotop)
                    .setImageResource(if (task.sort == 1) R.mipmap.icon_toped else R.mipmap.script_top)

                // Loads a package icon only when a package name is set and differs from this app's
                // own. Otherwise it shows the default icon on a rounded background. Rows are
                // recycled, so each branch sets both the image and the background.
                if (!TextUtils.isEmpty(task.packageName)&&!TextUtils.equals(task.packageName,holder.itemView.context.packageName)) {
                    holder.itemView.findViewById<ImageView>(id.icon).setBackground(null);
                    val drawable: Drawable? = PackageIconLoader.getInstance().getPackageDrawable(task.packageName)
                    Logger.log()
                    holder.itemView.findViewById<ImageView>(id.icon).setImageDrawable(drawable)
                } else {

                    holder.itemView.findViewById<ImageView>(id.icon).setImageResource(R.mipmap.default_app_icon)

                    holder.itemView.findViewById<ImageView>(id.icon).setBackgroundResource(R.drawable.shape_eaeaea_corner_6)
                }
            }
            is NoMoreHolder -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // View type 2 is the footer.
        return if (viewType == 2) {
            val layout = layoutInflater.inflate(R.layout.layout_no_more_script, parent, false)
            NoMoreHolder(layout)
        } else {
            val layout = layoutInflater.inflate(R.layout.item_script, parent, false)
            MainHolder(layout)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, 3 tasks with the footer give a count of 4. Position 3 is type 2, and
        // positions 0 to 2 are type 1.
        return if (showFooter && position == itemCount - 1) {
            2
        } else {
            1
        }
    }

    override fun getItemCount(): Int {
        return tasks.size + if (showFooter) 1 else 0
    }
}
