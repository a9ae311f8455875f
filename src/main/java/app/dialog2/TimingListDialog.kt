/*
 * Lists the timed entries stored for one task and lets the user add new ones through a time
 * picker. When the dialog is created, it loads the existing rows from the database into the
 * adapter. Adding a time first checks the adapter for a duplicate, then inserts the row on a
 * background thread. The new row goes back to the list on the main thread, and an event is posted
 * so other listeners can react.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mc.ldq.R
import com.qj.zddjq.database.entity.DBTiming
import com.qj.zddjq.event.TimingChangedEvent
import com.qj.zddjq.ui.adapter.TimingAdapter
import com.qj.zddjq.database.TaskDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.util3.ToastUtils
import java.util.Calendar

/**
 * The overlay flag is passed on to the time picker, so that picker uses the same window mode as
 * this dialog.
 */
class TimingListDialog(context: Context, private val taskId: Long, private val overlay: Boolean = false) : Dialog(context, R.style.FullScreen_dialog), View.OnClickListener {
    private val adapter = TimingAdapter(context)

    /**
     * The query runs in a background coroutine, and the result is awaited on the main dispatcher.
     * The adapter is therefore only updated on the main thread.
     */
    private fun loadData() {
        GlobalScope.launch(Dispatchers.Main) {
            val timings = GlobalScope.async {
                TaskDatabase.getInstance().database.timingDao().queryTiming(taskId)
            }.await()
            adapter.setDatas(timings)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_timing_list)
        if (overlay)
            // Setting the accessibility overlay window type lets the dialog appear from an
            // accessibility service context, where a normal window type would not be allowed.
            window!!.setType(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY)
        window!!.attributes.width = (context.resources.displayMetrics.widthPixels * 0.86f).toInt()
        val closeButton = window?.decorView?.findViewById<ImageView>(com.qj.zddjq.R.id.close)
        closeButton?.setOnClickListener(this)
        // The attributes are assigned back to the window so that the 86% width takes effect.
        window!!.attributes = window!!.attributes
        window?.decorView?.findViewById<LinearLayout>(com.qj.zddjq.R.id.add_timing)?.setOnClickListener(this)
        window?.decorView?.findViewById<RecyclerView>(com.qj.zddjq.R.id.list)?.adapter = adapter
        window?.decorView?.findViewById<RecyclerView>(com.qj.zddjq.R.id.list)?.layoutManager = LinearLayoutManager(context)
        loadData()
    }

    /**
     * This runs on the main thread, through the post below, because it changes the adapter.
     */
    private fun addTimingToList(timing: DBTiming) {
        adapter.addItem(timing)
        ToastUtils.showResource(R.string.add_timing_sucess)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> dismiss()
            R.id.add_timing -> {
                // The picker starts at the current hour and minute.
                val calendar = Calendar.getInstance()
                val listener = TimePickerDialog.OnTimeSelectedListener { dialog: TimePickerDialog, hourOfDay: Int, minute: Int ->
                    // times are stored as minutes since midnight
                    if (adapter.hasTime(hourOfDay * 60L + minute)) {
                        ToastUtils.showToast("时间重复")
                        return@OnTimeSelectedListener
                    }
                    dialog.dismiss()
                    GlobalScope.launch(Dispatchers.IO) {
                        val timing = DBTiming().apply {
                            taskId = this@TimingListDialog.taskId
                            // New entries are always stored with status 1.
                            status = 1
                            time = hourOfDay * 60L + minute
                        }
                        val id = TaskDatabase.getInstance().database.timingDao().insert(timing)
                        // The id returned by the insert is copied onto the entity, so the list
                        // item refers to the stored row.
                        timing.id = id
                        // The database work runs on the IO dispatcher, so the UI update is posted
                        // back to the main thread through the dialog's view.
                        window?.decorView?.post {
                            addTimingToList(timing)
                        }
                        EventBus.getDefault().post(TimingChangedEvent())
                    }
                }
                TimePickerDialog(context, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), listener, overlay).show()
            }
        }
    }
}
