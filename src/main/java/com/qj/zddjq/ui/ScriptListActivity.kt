/*
 * Shows the saved tasks for the app passed in the "data" extra and reloads them from the task
 * database whenever a ChangeTaskEvent arrives, plus once during creation. Tapping either create
 * button stores a record mode, then either asks AutoClickService to show its floating view for
 * that app's package or opens a permission dialog. onResume picks this up again, using the stored
 * mode once both service checks pass. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, where the coroutine scope is also cancelled.
 */
package com.qj.zddjq.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.PermissionDialog
import app.util3.AppUtils
import app.util3.EventTracker
import com.blankj.utilcode.util.LogUtils
import com.mc.ldq.R
import com.qj.zddjq.base.BaseActivity
import com.qj.zddjq.database.entity.DBTask
import com.qj.zddjq.event.ChangeTaskEvent
import com.qj.zddjq.service.AutoClickService
import com.qj.zddjq.ui.adapter.ScriptAdapter
import com.qj.zddjq.ui.model.ApplicationInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import checker.ServiceStatusChecker
import com.qj.zddjq.database.TaskDatabase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScriptListActivity:BaseActivity(), ScriptAdapter.ScriptClickListener,View.OnClickListener {
    private var applicationInfo: ApplicationInfo? = null
    private val adapter:ScriptAdapter = ScriptAdapter(this,true)

    /**
     * Set to 1 by the record button and 0 by the open button on each click, and reused by onResume
     * if the request was deferred behind the permission dialog.
     */
    private var recordMode:Int = 0

    /**
     * Created on the first click that fails the service checks and reused afterwards; onResume
     * only acts while it is showing.
     */
    private var dialog:PermissionDialog? = null
    // Ends with the activity, so a reload that is under way does not outlive it.
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_script_list)
        // Later code dereferences this with !!, so the activity needs the "data" extra to be
        // present.
        applicationInfo = intent.getParcelableExtra("data") as ApplicationInfo?
        initViews()
        // Calls the handler directly for the first load instead of waiting for a posted event.
        onTaskChange(ChangeTaskEvent())
        EventBus.getDefault().register(this)
        setTitleText(applicationInfo!!.label)
    }

    private fun initViews(){
        findViewById<RecyclerView>(R.id.list_script).let {
            it.adapter = adapter
            // With this activity as listener, task actions arrive in onScriptAction.
            adapter.setListener(this)
            it.layoutManager = LinearLayoutManager(applicationContext)
        }
        findViewById<View>(R.id.cl_open).setOnClickListener(this)
        findViewById<View>(R.id.cl_record).setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        scope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // On return the dialog refreshes its state first; if it is still showing and both checks
        // now pass, it closes and the deferred floating-view request is sent.
        dialog?.refreshPermissionState()
        if(dialog?.isShowing == true && ServiceStatusChecker().isEnabled(this) && AutoClickService.isServiceActive(this)){
            dialog?.dismiss()
            AutoClickService.requestFloatView(applicationContext,recordMode, applicationInfo!!.packageName)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onTaskChange(changeTask: ChangeTaskEvent){
        // The query runs in a GlobalScope async block off the main thread, and the main scope
        // awaits it; awaiting twice reuses the same result, and the list may be null given the
        // ?.size.
        scope.launch {
            val list = GlobalScope.async {
                TaskDatabase.getInstance().getDatabase().taskDao().queryTasks(applicationInfo!!.packageName)
            }
            LogUtils.d("onTaskChange2 size:" + list.await()?.size);
            adapter.updateTasks(list.await())
            refreshState()
        }

    }

    private fun refreshState(){
        // The code treats itemCount as the task count plus one: 3 tasks give itemCount 4, so the
        // list shows with count 3, while 0 tasks give 1, showing the empty view with count 0.
        findViewById<RecyclerView>(R.id.list_script).visibility = if(adapter.itemCount > 1) View.VISIBLE else View.GONE
        findViewById<View>(R.id.cl_empty).visibility = if(adapter.itemCount > 1) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_count).text = getString(R.string.create_count_tips,adapter.itemCount - 1);
    }

    override fun onScriptAction(view: View, dbTask: DBTask) {
        // Playback is requested only when starting the service reports success; otherwise the tap
        // does nothing here.
        if(AppUtils.startAutoClickService(applicationContext)){
            AutoClickService.requestPlayTask(applicationContext,dbTask)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.cl_open,R.id.cl_record -> {
                recordMode = if(v?.id == R.id.cl_record) 1 else 0
                EventTracker.trackEvent(if(v?.id == R.id.cl_record) "click_create_record" else "click_create_gesture")
                // Both the checker and the service must report active; if either fails, the dialog
                // is shown instead.
                if(ServiceStatusChecker().isEnabled(this) && AutoClickService.isServiceActive(this)){
                    AutoClickService.requestFloatView(applicationContext,recordMode, applicationInfo!!.packageName)
                }else{
                    if(dialog == null) dialog = PermissionDialog(this)
                    dialog?.show()
                }
            }
        }
    }
}
