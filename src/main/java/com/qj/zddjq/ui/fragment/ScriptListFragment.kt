/*
 * Lists the saved scripts for one target app, which arrives in the arguments under "data", and
 * lets the user create a new gesture or recording script or play a saved one. onCreate reads the
 * app info and builds the adapter. onViewCreated wires the list and buttons, loads the tasks once,
 * then subscribes to EventBus so that every ChangeTaskEvent reloads the tasks for that package.
 * Creating a script needs the gesture permission and an enabled, active accessibility service. If
 * either service check fails, a PermissionDialog is shown and onResume retries the launch when the
 * user returns.
 */
package com.qj.zddjq.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.qj.zddjq.R
import com.qj.zddjq.base.BaseFragment
import com.qj.zddjq.database.entity.DBTask
import com.qj.zddjq.event.ChangeTaskEvent
import com.qj.zddjq.service.AutoClickService
import gesture.GestureService
import checker.ServiceStatusChecker
import com.qj.zddjq.database.TaskDatabase
import com.qj.zddjq.ui.adapter.ScriptAdapter
import com.qj.zddjq.ui.adapter.ScriptAdapter.ScriptClickListener
import com.qj.zddjq.ui.model.ApplicationInfo
import app.dialog2.PermissionDialog
import app.util3.AppUtils
import app.util3.EventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScriptListFragment : BaseFragment(), ScriptClickListener, View.OnClickListener {

    private var adapter: ScriptAdapter? = null
    private var applicationInfo: ApplicationInfo? = null

    private var dialog: PermissionDialog? = null
    /**
     * 1 when cl_record was tapped, 0 for cl_open. It is set in onClick before the dialog can
     * appear, because onResume reads it again to finish a launch that had to wait for permissions.
     */
    private var recordMode = 0

    /**
     * Needs the inflated view (requireView) and the adapter built in onCreate, so it can only run
     * from onViewCreated onward; with a null adapter the click listener would never be attached.
     */
    fun initViews() {
        requireView().findViewById<RecyclerView>(R.id.list_script).also {
            it.adapter = adapter
            adapter?.setListener(this)
            it.layoutManager = LinearLayoutManager(activity?.applicationContext)
        }
        requireView().findViewById<View>(R.id.cl_open).setOnClickListener(this)
        requireView().findViewById<View>(R.id.cl_record).setOnClickListener(this)
    }

    private fun updateListState() {
        // The adapter holds one item besides the scripts, so a count of 1 means no scripts
        requireView().findViewById<RecyclerView>(R.id.list_script).also {
            // Example: with two scripts the adapter counts 3, so the list shows, the empty view
            // hides and the count text gets 2.
            it.isVisible = adapter!!.itemCount > 1
        }
        requireView().findViewById<View>(R.id.cl_empty).also {
            it.isVisible = adapter!!.itemCount <= 1
        }
        requireView().findViewById<TextView>(R.id.tv_count).also {
            it.text = getString(
                com.mc.ldq.R.string.create_count_tips,
                adapter!!.itemCount - 1
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later applicationInfo!! depends on this argument being present.
        applicationInfo = arguments?.getParcelable("data")
        adapter = ScriptAdapter(requireActivity(), true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(com.mc.ldq.R.layout.activity_script_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener(this)
        initViews()
        // Loads the tasks directly, so the list fills even when no event has been posted yet.
        onTaskChange(ChangeTaskEvent())

        EventBus.getDefault().register(this)

        setTitleText(applicationInfo!!.label)
    }

    // Registered in onViewCreated, so unregistered with the view: events need the view.
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        // Refreshed first because the user is likely returning from the system settings opened
        // from the dialog.
        dialog?.refreshPermissionState()
        // Continues only a launch that onClick deferred. If either service check still fails, the
        // dialog stays open for another try.
        if (dialog?.isShowing == true) {
            val serviceStatusChecker = ServiceStatusChecker()
            val isOpen = serviceStatusChecker.isEnabled(activity?.applicationContext)
            if (isOpen) {
                val isServiceActive = AutoClickService.isServiceActive(activity?.applicationContext)
                if (isServiceActive) {
                    dialog?.dismiss()
                    // The dialog is already dismissed here, so a failed gesture check ends the
                    // flow without launching anything.
                    if (GestureService.getInstance().checkPermission(requireActivity())) {
                        startActivity(applicationInfo!!.intent)
                        AutoClickService.requestFloatView(
                            activity?.applicationContext,
                            recordMode,
                            applicationInfo!!.packageName
                        )
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == com.mc.ldq.R.id.cl_open || v?.id == com.mc.ldq.R.id.cl_record) {
            // Without the gesture permission the click does nothing, and recordMode keeps its
            // previous value.
            if (!GestureService.getInstance().checkPermission(requireActivity())) return

            recordMode = if (v?.id == com.mc.ldq.R.id.cl_record) 1 else 0
            EventTracker.trackEvent(if (v?.id == com.mc.ldq.R.id.cl_record) "click_create_record" else "click_create_gesture")

            val serviceStatusChecker = ServiceStatusChecker()
            val isOpen = serviceStatusChecker.isEnabled(activity?.applicationContext)
            if (isOpen) {
                val isServiceActive = AutoClickService.isServiceActive(activity?.applicationContext)
                if (isServiceActive) {
                    startActivity(applicationInfo!!.intent)

                    AutoClickService.requestFloatView(
                        activity?.applicationContext,
                        recordMode,
                        applicationInfo!!.packageName
                    )
                    // Skips the dialog, since nothing is left to grant.
                    return
                }
            }

            // Created once and reused on later clicks.
            if (dialog == null) {
                dialog = PermissionDialog(requireActivity())
            }
            dialog?.show()
        }
    }

    /**
     * Playback relies only on AppUtils.startAutoClickService for the service. It opens the target
     * app and queues the task only when that call returns true, and shows no dialog otherwise.
     */
    override fun onScriptAction(itemView: View, task: DBTask) {

        if (!GestureService.getInstance().checkPermission(requireActivity())) return

        if (AppUtils.startAutoClickService(requireContext().applicationContext)) {
            startActivity(applicationInfo!!.intent)

            AutoClickService.requestPlayTask(activity?.applicationContext, task)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskChange(changeTask: ChangeTaskEvent) {
        GlobalScope.launch(Dispatchers.Main) {
            // async runs the query on GlobalScope's default dispatcher, off the main thread, and
            // await resumes on Main before the adapter is touched.
            val tasks = GlobalScope.async {
                TaskDatabase.getInstance().database.taskDao()
                    .queryTasks(applicationInfo!!.packageName)
            }.await()
            LogUtils.d("onTaskChange2 size:" + tasks?.size)
            // The adapter lives from onCreate, so it is updated even when the view is gone.
            adapter?.updateTasks(tasks)
            // The user may have left the screen while the query ran.
            if (view != null) updateListState()
        }
    }
}
