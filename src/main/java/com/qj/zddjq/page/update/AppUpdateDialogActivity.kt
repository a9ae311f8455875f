/*
 * Shows an app update as a dialog-style screen and runs the download through DownLoadService.
 * start passes the UpdateBean and a download-now flag in the intent, and initContent reads them,
 * fills in the text and wires the buttons. Progress arrives as DownLoadProBean events on
 * LiveEventBus, filtered by download address. A negative value brings the buttons back, and a
 * finished download installs the saved APK. The storage permission is requested before any
 * download, and the back key is consumed.
 */
package com.qj.zddjq.page.update

import android.Manifest
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mc.ldq.R
import com.qj.zddjq.MyApplication
import com.qj.zddjq.base.activity.BaseAppActivity
import com.qj.zddjq.data.CloseApp
import com.qj.zddjq.data.DownLoadProBean
import com.qj.zddjq.data.UpdateBean
import com.qj.zddjq.databinding.ActivityAppUpdateDialogBinding
import com.qj.zddjq.service.DownLoadService
import logging.Logger
import permission.PermissionCallback
import app.permission.PermissionHelper
import app.util3.AppUtils
import app.util3.FileSizeUtils
import java.io.File

class AppUpdateDialogActivity :
    BaseAppActivity<ActivityAppUpdateDialogBinding, AppUpdateViewModel>(R.layout.activity_app_update_dialog, false),
    View.OnClickListener {

    companion object {
        /**
         * With download true the screen starts downloading at once instead of waiting for the
         * update tap; nothing opens if there is no top activity.
         */
        fun start(updateBan: UpdateBean, download: Boolean = false) {
            MyApplication.context.topActivity?.let {
                val intent = Intent(it, AppUpdateDialogActivity::class.java)
                intent.putExtra("UpdateBan", updateBan)
                intent.putExtra("isDownload", download)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Set at the start of initContent; reading it earlier throws.
     */
    lateinit var updateBean: UpdateBean

    var downloadOnStart = false

    override fun initViews() {

    }

    override fun initContent() {
        // The as cast throws if the extra is missing, so start must be the way in.
        updateBean = intent.getSerializableExtra("UpdateBan") as UpdateBean

        downloadOnStart = intent.getBooleanExtra("isDownload",false)

        // The observer is bound to this activity's lifecycle. The bus carries events for any
        // download, so each one is matched by address below.
        LiveEventBus.get(DownLoadProBean::class.java).observe(this, Observer { proBean ->
            if (proBean == null) {
                return@Observer
            }
            Logger.log()

            if (updateBean.downloadUrl != proBean.netUrl) {
                return@Observer
            }
            // A failed download (progress -1) gives the buttons back.
            if (proBean.progress < 0) {
                contentViewBinding.llButtons.visibility = View.VISIBLE
                contentViewBinding.llProgress.visibility = View.GONE
                return@Observer
            }
            contentViewBinding.progressBar.progress = proBean.progress
            contentViewBinding.tvProgress.text = "${proBean.progress}%"
            if (proBean.isDone) {
                AppUtils.installApk(MyApplication.context, File(proBean.savePath))
            }
        })

        // Line breaks are removed before HTML parsing, "\r\n" first so no lone "\r" is left; a
        // null text shows as an empty body.
        val txt = updateBean.updateContent?.replace("\r\n", "")?.replace("\n", "")
        val formatted = HtmlCompat.fromHtml(
            txt ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        // Builds, for example, "2.1  |  " plus the formatted size. With both fields null the
        // string is empty and the version line is hidden; with only a size it starts with the
        // separator.
        val tempSb = StringBuffer()
        if (updateBean.versionName != null) {
            tempSb.append(updateBean.versionName)
        }
        if (updateBean.versionSize != null) {
            tempSb.append("  |  " + FileSizeUtils.formatFileSize(updateBean.versionSize.toLong()))
        }
        val version = tempSb.toString()

        contentViewBinding.tvTitle.setText("")

        contentViewBinding.tvContent.text = formatted
        contentViewBinding.tvVersion.visibility = if (version.isNotEmpty()) View.VISIBLE else View.GONE
        contentViewBinding.tvVersion.text = version
        // Only forceUpdate equal to 1 counts as forced; any other value lets cancel just close
        // this screen.
        if (updateBean.forceUpdate == 1) {
            contentViewBinding.tvCancel.text = ""
            contentViewBinding.tvCancel.setOnClickListener {
                // A forced update can't be skipped: leaving closes the app
                MyApplication.context.topActivity?.let { activity ->
                    AppUtils.isPaused = true
                    activity.finish()
                    // Closing beyond this screen is left to observers of the CloseApp event.
                    LiveEventBus.get(CloseApp::class.java).post(CloseApp())
                }
            }
        } else {
            contentViewBinding.tvCancel.text = ""
            contentViewBinding.tvCancel.setOnClickListener {
                AppUtils.isPaused = true
                finish()
            }
        }

        contentViewBinding.tvUpdate.text = ""

        // Here the buttons are hidden at once, before permission is known; denial brings them
        // back.
        if (downloadOnStart){
            contentViewBinding.llButtons.visibility = View.GONE
            contentViewBinding.llProgress.visibility = View.VISIBLE
            PermissionHelper.requestPermissionsIfNeeded(this@AppUpdateDialogActivity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), object :
                PermissionCallback {
                override fun onGranted(sucList: MutableList<String>) {
                    contentViewBinding.llButtons.visibility = View.GONE
                    contentViewBinding.llProgress.visibility = View.VISIBLE
                    // Once a download runs, touches outside no longer close the screen.
                    setFinishOnTouchOutside(false)
                    // The file is named from apkName and versionName, e.g. "app" and "2.1" give
                    // "app_2.1.apk".
                    DownLoadService.start(this@AppUpdateDialogActivity, updateBean.downloadUrl, 0, "${updateBean.apkName}_${updateBean.versionName}.apk", 1)
                }

                override fun onDenied(deniedList: MutableList<String>) {
                    // No download without the permission: the buttons come back, so the user can leave.
                    contentViewBinding.llButtons.visibility = View.VISIBLE
                    contentViewBinding.llProgress.visibility = View.GONE
                }
            })
        }else{
            contentViewBinding.tvUpdate.setOnClickListener {
                PermissionHelper.requestPermissionsIfNeeded(this@AppUpdateDialogActivity,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    object : PermissionCallback {
                        override fun onGranted(sucList: MutableList<String>) {
                            contentViewBinding.llButtons.visibility = View.GONE
                            contentViewBinding.llProgress.visibility = View.VISIBLE
                            setFinishOnTouchOutside(false)
                            DownLoadService.start(this@AppUpdateDialogActivity,
                                updateBean.downloadUrl,
                                0,
                                "${updateBean.apkName}_${updateBean.versionName}.apk",
                                1)
                        }

                        // On denial the update button just stays on screen, so the user can tap
                        // again.
                        override fun onDenied(deniedList: MutableList<String>) {}
                    })
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {

        }
    }

    // The back key is swallowed so the dialog can't be dismissed with it
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The release of the back key is consumed as well, so the default key-up handling never acts
     * on it.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
