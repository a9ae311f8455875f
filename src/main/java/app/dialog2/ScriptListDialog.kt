/*
 * Shows a DialogScriptAdapter list in a dialog and refills it each time the dialog starts. The app
 * is the package of the window in front, read from the AccessibilityService that owns the dialog;
 * its scripts are loaded on IO and handed to the adapter on Main.
 */
package app.dialog2

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import com.mc.ldq.R
import com.qj.zddjq.database.TaskDatabase
import com.qj.zddjq.ui.DialogScriptAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the scripts of the app on screen; a tap on one plays it.
 */
class ScriptListDialog(private val owner: Context) : BaseDialog(owner) {
    private val adapter = DialogScriptAdapter(context, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_script_list)
        setCanceledOnTouchOutside(true)
        window!!.attributes = window!!.attributes.apply {
            // Example: a 1080-pixel-wide screen gives a dialog 928 pixels wide.
            width = (context.resources.displayMetrics.widthPixels * 0.86f).toInt()
        }
        findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ScriptListDialog.adapter
        }
    }

    override fun onStart() {
        super.onStart()
        // If the owner is no AccessibilityService or there is no active window, nothing is loaded
        // and the list keeps what it had.
        val packageName = (owner as? AccessibilityService)?.rootInActiveWindow?.packageName?.toString() ?: return
        GlobalScope.launch(Dispatchers.Main) {
            adapter.setTasks(withContext(Dispatchers.IO) {
                TaskDatabase.getInstance().database.taskDao().queryTasks(packageName)
            })
        }
    }
}
