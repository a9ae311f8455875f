/*
 * Confirms with the script name as the title; on OK it reads the script's clicks on IO, writes
 * them together with the task to a file named after the task id, and offers that file through a
 * share chooser as a FileProvider content URI.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import app.util3.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.mc.ldq.R
import com.qj.zddjq.data.beans.GestureBean
import com.qj.zddjq.database.TaskDatabase
import com.qj.zddjq.database.entity.DBTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Shares a script: its task and clicks as the GestureBean JSON file that MainActivity imports. */
class ShareDialog(context: Context, private val task: DBTask) : Dialog(context, R.style.FullScreen_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm)
        window!!.attributes = window!!.attributes.apply {
            width = (context.resources.displayMetrics.widthPixels * 0.86f).toInt()
        }
        findViewById<TextView>(R.id.title).text = task.name
        findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.ok).setOnClickListener { share() }
    }

    private fun share() {
        GlobalScope.launch(Dispatchers.Main) {
            val file = withContext(Dispatchers.IO) {
                val clicks = TaskDatabase.getInstance().database.clickDao().getByTaskId(task.id)
                FileUtils.writeGestureFile("gesture_${task.id}", GsonUtils.toJson(GestureBean(task, clicks)))
            } ?: return@launch
            // The authority is the app's package plus .file_provider and has to match the provider
            // declared in the manifest.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".file_provider", file)
            // The read grant lets the chosen app open the content URI without any storage
            // permission.
            val send = Intent(Intent.ACTION_SEND).setType("application/json")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity,
            // such as a service.
            context.startActivity(Intent.createChooser(send, task.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            dismiss()
        }
    }
}
