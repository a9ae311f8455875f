/*
 * Lets the user rename a stored DBTask. onCreate prefills the edit field with the current name.
 * The ok button writes the new name to the task table and announces it on LiveEventBus, while
 * close and re_cancel only dismiss.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.qj.zddjq.database.TaskDatabase
import app.util3.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mc.ldq.R
import com.qj.zddjq.data.ActionBusBean
import com.qj.zddjq.database.entity.DBTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

class RenameDialog(context: Context, val dbTask: DBTask) : Dialog(context, R.style.FullScreen_dialog), View.OnClickListener {
    var editText: EditText? = null

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.close, R.id.re_cancel -> dismiss()
            R.id.ok -> {
                val string = editText?.text.toString()
                // An empty name shows a toast and returns, leaving the dialog open so the user can
                // try again.
                if (TextUtils.isEmpty(string)) {
                    ToastUtils.showToast("名字不能为空")
                    return
                }
                // The name is set on the dbTask object before the write starts, so it changes in
                // memory at once.
                dbTask.name = string
                // The update runs on the IO dispatcher, then the coroutine resumes on Main to post
                // ActionBusBean(1, "") and dismiss. This means listeners hear of the rename only
                // after the update call returns.
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        TaskDatabase.getInstance().database.taskDao().update(dbTask)
                    }
                    LiveEventBus.get<ActionBusBean>(ActionBusBean::class.java).post(ActionBusBean(1, ""))
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_re_name)
        val attr = window!!.attributes
        attr.width = (context.resources.displayMetrics.widthPixels * 0.86f).toInt()
        findViewById<View>(R.id.close)?.apply { setOnClickListener(this@RenameDialog) }
        findViewById<View>(R.id.re_cancel)?.apply { setOnClickListener(this@RenameDialog) }
        findViewById<View>(R.id.ok)?.apply { setOnClickListener(this@RenameDialog) }
        // Kept in a field so the ok handler can read the text.
        editText = findViewById(R.id.message)
        Logger.log()
        editText?.apply { setText(dbTask.name) }
    }
}
