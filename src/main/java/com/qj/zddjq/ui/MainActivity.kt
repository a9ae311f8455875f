/*
 * Hosts MainFragment and handles app-wide work: upgrade checks, importing gesture files opened
 * through the intent's data URI, and rebinding GestureService after login. An upgrade moves from
 * requestUpgrade to handleUpgradeResult to UpgradeDialog, then through bindDownloadService and
 * serviceConnection to startDownload. The listener there moves each progress callback onto the UI
 * thread to update the dialog button. downloadBinder is shared by the connection callbacks,
 * startDownload and onDestroy, and EventBus registration in onCreate is paired with unregistering
 * in onDestroy.
 */
package com.qj.zddjq.ui

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.mc.ldq.R
import com.qj.zddjq.base.BaseActivity
import com.qj.zddjq.data.beans.GestureBean
import com.qj.zddjq.data.beans.UpgradeBean
import com.qj.zddjq.data.download.DownloadFileListener
import com.qj.zddjq.service.DownLoadService as DownloadService
import com.qj.zddjq.data.models.UpgradeModel
import com.qj.zddjq.event.ChangeTaskEvent
import com.qj.zddjq.event.LoginSuccessEvent
import com.qj.zddjq.network.BaseResp
import com.qj.zddjq.ui.fragment.MainFragment
import com.qj.zddjq.database.TaskDatabase
import app.dialog2.UpgradeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import service.ClickHelper
import service.GestureService
import app.util3.AppUtils
import app.util3.FileUtils
import app.util3.ToastUtils
import java.io.File

class MainActivity : BaseActivity() {
    private lateinit var upgradeModel: UpgradeModel
    /**
     * Null until the service connects. Non-null means the service is bound, so later update
     * presses reuse it and onDestroy knows to unbind.
     */
    private var downloadBinder: DownloadService.DownloadBinder? = null
    private var upgradeDialog: UpgradeDialog? = null
    private var apkDownloadUrl = ""
    /**
     * While this is true, a check that finds no newer version shows no toast.
     */
    private var silentCheck = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first, so a LoginSuccessEvent posted during startup reaches onLoginSuccess.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_main)
        // init runs before bind, which is called here and again after every LoginSuccessEvent.
        GestureService.instance.init()
        upgradeModel = ViewModelProvider(this).get(UpgradeModel::class.java)
        ClickHelper.instance.start()
        upgradeModel.upgradeLiveData.observe(this, this::handleUpgradeResult)
        upgradeModel.requestUpgrade()
        showMainFragment()
        GestureService.instance.bind(this)
        // This handles a gesture file opened on a cold start; files opened while the activity
        // already exists arrive through onNewIntent.
        handleGestureUri(intent.data)
        val url = intent?.getStringExtra("activityUrl")
        if (TextUtils.equals(url, "member")) {
            val it = Intent(this, MemberCenterActivity::class.java)
            startActivity(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The download service bound for an upgrade is let go with the screen.
        downloadBinder?.let { unbindService(serviceConnection) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginSuccessEvent) {
        GestureService.instance.bind(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val url = intent?.getStringExtra("activityUrl")
        // A logout intent returns early, ignoring any member request or data URI it carries.
        if (intent != null && intent.getBooleanExtra("loginout", false)) {
            return
        }
        if (TextUtils.equals(url, "member")) {
            val it = Intent(this, MemberCenterActivity::class.java)
            startActivity(it)
            return
        }
        handleGestureUri(intent?.data)
    }

    // Imports a shared gesture file: stores its task and clicks in the database.
    private fun handleGestureUri(gestureUri: Uri?) {
        if (gestureUri != null) {
            // The whole file is read as text and parsed as one GestureBean; a parse error lands in
            // the catch below.
            val json = FileUtils.readUriText(this, gestureUri)
            try {
                val gestureBean = GsonUtils.fromJson<GestureBean>(json, GestureBean::class.java)
                if (gestureBean != null && gestureBean.task != null && gestureBean.clicks != null) {
                    // Database writes run on IO. GlobalScope is not tied to this activity, so an
                    // import continues even if the screen is closed.
                    GlobalScope.launch(Dispatchers.IO) {
                        val task = gestureBean.task
                        task.apply {
                            // The id is cleared before insert and then replaced by the id the
                            // insert returns, so each import makes a new task even if the file is
                            // imported twice.
                            id = 0
                            updateTime = System.currentTimeMillis()
                            isSave = true
                            id = TaskDatabase.getInstance().database.taskDao().insert(this)
                        }
                        gestureBean.clicks.forEach {
                            // Each click is pointed at the new task id and its own id is cleared
                            // before its insert.
                            it.taskId = task.id
                            it.id = 0
                            TaskDatabase.getInstance().database.clickDao()?.insert(it)
                        }
                        // Posted only after every click is inserted, so listeners reload a
                        // complete task.
                        EventBus.getDefault().post(ChangeTaskEvent())
                    }
                    // This runs right after launch, before the inserts finish. Exceptions thrown
                    // inside the coroutine are not caught by this try.
                    ToastUtils.showToast("")
                } else ToastUtils.showToast("")
            } catch (e: Exception) {
                ToastUtils.showToast("")
            }
        }
    }

    private fun showMainFragment() {
        val fragment = MainFragment()
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.container, fragment)
        ft.commitAllowingStateLoss()
    }

    private fun handleUpgradeResult(baseResp: BaseResp<UpgradeBean>) {
        if (baseResp.isSuccess) {
            // hasNewVersion decides whether to show the dialog; a failed response does nothing.
            if (AppUtils.hasNewVersion(baseResp.data)) {
                apkDownloadUrl = baseResp.data?.downloadUrl ?: ""
                upgradeDialog = UpgradeDialog(
                    this, baseResp.data?.versionName,
                    baseResp.data?.desc, baseResp.data?.must == 1,
                    object : UpgradeDialog.UpdateListener {
                        override fun onUpdate() {
                            bindDownloadService()
                        }
                    })
                upgradeDialog?.show()
            } else if (!silentCheck) ToastUtils.showToast(getString(R.string.app_latest))
        }
    }

    private fun bindDownloadService() {
        // The first press binds the service and waits for onServiceConnected; later presses start
        // the download directly.
        if (downloadBinder == null) {
            val downloadIntent = Intent(applicationContext, DownloadService::class.java)
            bindService(downloadIntent, serviceConnection, BIND_AUTO_CREATE)
        } else startDownload()
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            downloadBinder = service as DownloadService.DownloadBinder
            startDownload()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Cleared so the next update press binds again instead of using a dead binder.
            downloadBinder = null
        }
    }

    private fun startDownload() {
        // Reached only after the binder is set, either from onServiceConnected or from the
        // non-null branch of bindDownloadService.
        val service = downloadBinder!!.service
        service.apkDownloadUrl = apkDownloadUrl
        service.startDownload(object : DownloadFileListener {
            // The callbacks may come from a worker thread, so every dialog update is posted with
            // runOnUiThread.
            override fun onStart() {
                runOnUiThread { showCheckingState() }
            }

            override fun onProgress(progress: Int) {
                runOnUiThread { updateProgressState(progress) }
            }

            override fun onSuccess(file: File?) {
                // A null file is ignored, which leaves the dialog showing its last progress text.
                if (file == null) {
                    return
                }
                runOnUiThread { handleDownloadSuccess(file) }
            }

            override fun onFailed(message: String?) {
                runOnUiThread { showFailedState() }
            }
        })
    }

    private fun showFailedState() {
        ToastUtils.showToast("")
        // The button is re-enabled so the user can retry, which starts the download again through
        // the existing binder.
        upgradeDialog?.setUpdateText(getString(R.string.dialog_upgrade_btn_text_for_failed))
        upgradeDialog?.setUpdateEnabled(true)
    }

    private fun updateProgressState(progress: Int) {
        // For example, progress 42 is formatted into the downloading text and the button stays
        // disabled until the download finishes or fails.
        upgradeDialog?.setUpdateEnabled(false)
        upgradeDialog?.setUpdateText(
            getString(
                R.string.dialog_upgrade_btn_text_for_downloading,
                progress
            )
        )
    }

    private fun showCheckingState() {
        upgradeDialog?.setUpdateEnabled(false)
        upgradeDialog?.setUpdateText(getString(R.string.dialog_upgrade_btn_text_for_checking))
    }

    private fun handleDownloadSuccess(file: File) {
        AppUtils.installApk(this, file)
        // The button is re-enabled after the installer is launched, so pressing it again starts
        // another download.
        upgradeDialog?.setUpdateText(getString(R.string.dialog_upgrade_btn_text_for_starting))
        upgradeDialog?.setUpdateEnabled(true)
    }
}
