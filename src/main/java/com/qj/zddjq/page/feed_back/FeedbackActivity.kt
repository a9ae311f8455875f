/*
 * Collects a feedback entry (a type from the spinner, text capped at 100 characters, an email, and
 * up to four images) and hands it to FeedbackViewModel. Picked image paths live only in
 * FeedbackAdapter, and the activity reads them back through adapter.images both to size the
 * gallery picker and to submit. Tapping the adapter's add tile starts a permission path that ends
 * in openGallery, whose result is prepended to the adapter. The screen closes when the view
 * model's submitResult emits.
 */
package com.qj.zddjq.page.feed_back

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import media.callback.LocalMediaList
import com.luck.picture.lib.entity.LocalMedia
import com.mc.ldq.R
import com.qj.zddjq.MyApplication
import com.qj.zddjq.base.activity.BaseAppActivity
import com.qj.zddjq.databinding.ActivityFeedbackNewBinding
import com.qj.zddjq.dialog.ModalDialog
import permission.PermissionCallback
import app.permission.PermissionHelper
import selector.MediaSelector
import com.luck.picture.lib.config.SelectMimeType
import app.util3.GlideImageLoader
import app.util3.ManifestUtils
import app.util3.ToastUtils

class FeedbackActivity : BaseAppActivity<ActivityFeedbackNewBinding,FeedbackViewModel>(R.layout.activity_feedback_new), View.OnClickListener {

    companion object {
        /**
         * Starts the screen from whatever activity MyApplication reports as top; when that is
         * null, nothing is launched.
         */
        fun launch() {
            val activity: Activity? = MyApplication.context.topActivity
            activity?.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
    }

    //region 列表适配器：

    private val adapter: FeedbackAdapter by lazy { FeedbackAdapter(this) }
    //endregion


    override fun initViews() {
        // Four columns match the four-image cap, so the images and the add tile fit on one row.
        contentViewBinding.picsRecycler.layoutManager = GridLayoutManager(this, 4)
        contentViewBinding.picsRecycler.adapter = adapter
        // A single LengthFilter replaces any filters set by the layout, limiting the content field
        // to 100 characters.
        val fArray = arrayOfNulls<InputFilter>(1)
        fArray[0] = InputFilter.LengthFilter(100)
        contentViewBinding.contentEdit.filters   = fArray
        adapter.setItemClickListener(object : FeedbackAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Type 0 is the adapter's add tile, which sits at position images.size; image rows
                // are type 1 and do nothing here.
                val itemViewType = adapter.getItemViewType(position)
                //添加：
                if (itemViewType == 0) {
                    val channel = ManifestUtils.getChannel()
                    // On the default channel, missing storage permission first shows a full-screen
                    // explanation dialog, and only its confirm goes on to the request; other
                    // channels, or permission already granted, go straight to
                    // requestPermissionAndPick.
                    if (channel == ManifestUtils.defaultChannel) {
                        if (!PermissionHelper.hasAllPermissions(
                                this@FeedbackActivity,
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"
                            )
                        ) {
                            //主动提示权限说明
                            val message = "${ManifestUtils.getAppName()}"
                            ModalDialog(this@FeedbackActivity, "", message, "", "",
                                object : ModalDialog.ModalDialogListener {
                                    override fun onCancel(modeDialog: ModalDialog?) {}
                                    override fun onConfirm(modeDialog: ModalDialog?) {
                                        modeDialog?.release()
                                        requestPermissionAndPick()
                                    }
                                }).showFullscreen()
                        } else {
                            requestPermissionAndPick()
                        }
                    } else {
                        requestPermissionAndPick()
                    }
                }
            }
        })
        contentViewBinding.commitButton.setOnClickListener(this)
        // Any emitted value closes the screen; the view model emits only after an accepted upload.
        viewModel.submitResult.observe(this) {
            finish()
        }
    }




    //region 图片：
    //获取图片那边时候应该也要有权限处理：
    private fun requestPermissionAndPick() {
        // Asks for both storage permissions only if needed; openGallery runs once they are
        // granted.
        PermissionHelper.requestPermissionsIfNeeded(
            this@FeedbackActivity,
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"), object : PermissionCallback {
                override fun onGranted(grantedPermissions: List<String>) {
                    openGallery()
                }

                override fun onDenied(deniedPermissions: List<String>) {

                }
            })
    }

    /**
     * Total image cap; the picker's limit is this minus the images already held.
     */
    private var maxImages = 4
    // 从相册选择，最多4张
    private fun openGallery() {
        MediaSelector.create(this@FeedbackActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageLoader.getInstance())
            .setMaxSelectNum(maxImages - adapter.images.size)
            .forResult(object : LocalMediaList<LocalMedia> {
                override fun onResult(listData: ArrayList<LocalMedia?>?) {
                    val paths = mutableListOf<String>()
                    // Null entries are skipped; each remaining item adds its realPath, and the
                    // whole batch is handed to the adapter in one call.
                    listData?.forEach {
                        if (it != null) {
                            paths.add(it.realPath)
                        }
                    }
                    adapter.addImages(paths)
                }

                override fun onCancel() {
                }
            })
    }
    //endregion

    override fun onClick(v: View?) {
        if (v == null) return
        if (v == contentViewBinding.commitButton) {
            var selectedIndex = contentViewBinding.spinner.getSelectedIndex()
            val contentText = contentViewBinding.contentEdit.text.toString()
            val email = contentViewBinding.emailEdit.text.toString().trim()
            // Email is trimmed before the check while content is tested and sent as typed; both
            // must be non-empty to submit.
            if (TextUtils.isEmpty(contentText) || TextUtils.isEmpty(email)) {
                ToastUtils.showToast("内容不能为空")
                return
            }
            // 调用接口：

            viewModel.submitFeedback(selectedIndex,contentText,email,adapter.images)
        }
    }
}
