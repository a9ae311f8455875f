/*
 * Hosts a single-tab pager whose only page is HomeFragment, and imports gesture tasks from a JSON
 * file passed as the intent's data URI. Both the launch intent (onInitIntent) and later intents
 * (onNewIntent) reach handleGestureUri. That method parses the file on the calling thread, then
 * inserts the task and its clicks into TaskDatabase on an IO coroutine. When the inserts finish it
 * posts change events and shows a toast on the main thread. Lifecycle-bound bus observers close
 * the activity on request and trigger a one-time data load.
 */
package com.qj.zddjq.page.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.example.droidplugindemo.base.activity.BaseViewPagerActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mc.ldq.R
import com.qj.zddjq.MyApplication
import com.qj.zddjq.data.ActionBusBean
import com.qj.zddjq.data.CloseApp
import com.qj.zddjq.data.beans.GestureBean
import com.qj.zddjq.event.ChangeTaskEvent
import com.qj.zddjq.page.main.fragment.HomeFragment
import com.qj.zddjq.ui.MemberCenterActivity
import app.util3.AppPrefs
import app.util3.AppUtils
import app.util3.EventTracker
import app.util3.FileUtils
import app.util3.ToastUtils
import display.DensityUtils
import factory.FragmentFactory
import helper.ActivityHelper
import app.oaid.OaidProvider
import logging.Logger
import com.qj.zddjq.database.TaskDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class MainActivity : BaseViewPagerActivity() {
    val viewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    /**
     * The four lists run in parallel: entry i of each describes tab i. Only one tab is added here,
     * which is why the tab bar is hidden and swiping is turned off.
     */
    override fun fillData(
        iconUnselectIds: MutableList<Int>,
        iconSelectIds: MutableList<Int>,
        titles: MutableList<String>,
        fragments: MutableList<Fragment>,
    ) {

        contentViewBinding.relativeLayout.visibility = View.GONE
        setScrollable(false)
        iconSelectIds.add(R.mipmap.tab_first_page_selected)
        iconUnselectIds.add(R.mipmap.tab_first_page)
        titles.add("")
        fragments.add(FragmentFactory.newInstance(HomeFragment::class.java, ""))

        // This 6 dp value, converted to pixels, sets both the icon size and the top and bottom
        // padding of the tab layout.
        val px: Float = DensityUtils.dpToPx(MyApplication.context, 6f)
        contentViewBinding.tabLayout.setIconHeight(px)
        contentViewBinding.tabLayout.setIconWidth(px)
        contentViewBinding.tabLayout.setPadding(0,px.toInt(),0,px.toInt())

        ActivityHelper.setup(this)
    }


    /**
     * A null URI is ignored without feedback. If parsing throws, or the file lacks a task or
     * clicks, a toast is shown and nothing is written.
     */
    fun handleGestureUri(data: Uri?) {
        if (data != null) {
            val gestureJson = FileUtils.readUriText(this, data)
            try {
                val gestureBean = GsonUtils.fromJson(gestureJson, GestureBean::class.java)
                if (gestureBean != null && gestureBean.task != null && gestureBean.clicks != null) {
                    // A failed insert ends in the failure toast, as a file that cannot be read does.
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            // This clears the id carried in the file, and the id that insert
                            // returns is written back afterwards.
                            gestureBean.task!!.id = 0L
                            gestureBean.task!!.updateTime = System.currentTimeMillis()
                            gestureBean.task!!.isSave = true
                            val taskID =
                                TaskDatabase.getInstance().database.taskDao()
                                    .insert(gestureBean.task!!)
                            gestureBean.task!!.id = taskID
                            // Each click is tied to the new task's id and gets its id cleared
                            // before its own insert. Rows inserted before a failing insert are not
                            // removed by this code.
                            for (click in gestureBean.clicks!!) {
                                click.taskId = taskID
                                click.id = 0L
                                TaskDatabase.getInstance().database.clickDao().insert(click)
                            }

                            // These events are posted only after every insert has returned, so
                            // observers see the task together with all its clicks.
                            EventBus.getDefault().post(ChangeTaskEvent())
                            LiveEventBus.get(ActionBusBean::class.java).post(ActionBusBean(2, ""))
                            // The toast is switched to the main thread because this coroutine runs
                            // on Dispatchers.IO.
                            withContext(Dispatchers.Main) { ToastUtils.showToast("") }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) { ToastUtils.showToast("") }
                        }
                    }
                } else {
                    ToastUtils.showToast("")
                }
            } catch (e: Exception) {
                ToastUtils.showToast("")

            }
        }
    }

    override fun onInitIntent(savedInstanceState: Bundle?) {
        handleGestureUri(intent.data)
    }

    /**
     * The logout flag is checked first and overrides everything else. Next, an "activityUrl" extra
     * equal to "member" opens the member center. Only otherwise is the intent's data treated as a
     * gesture file.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.e("MainActivity=====>", "onNewIntent")
        val activityUrl = intent?.getStringExtra("activityUrl")
        // A null intent counts as not logging out.
        val isLoginout = intent?.getBooleanExtra("loginout", false) ?: false
        if (isLoginout) {

        } else if (TextUtils.equals(activityUrl, "member")) {
            startActivity(Intent(this@MainActivity, MemberCenterActivity::class.java))
        } else {
            handleGestureUri(intent?.data)
        }


    }

    override fun onResume() {
        super.onResume()
        // The update check is skipped while AppUtils.isPaused is true, but the tracking event is
        // sent on every resume.
        if (!AppUtils.isPaused) {
            AppUtils.checkUpdate()
        }
        EventTracker.trackEvent("Successful_cycle_script10")
    }

    override fun bindLifecycle() {
        Log.e("MainActivity=====>", "pageLogical")

        // Observers registered with this activity as owner follow its lifecycle, so a CloseApp
        // post finishes only a live instance.
        LiveEventBus.get(CloseApp::class.java).observe(this) {
            finish()
        }

        OaidProvider.setup()
        val kAppIdsUpdated = "DemoHelper_AppIdsUpdater"
        LiveEventBus.get(kAppIdsUpdated, String::class.java).observe(this) {
            // 第一次有数据才载入App
            if (AppPrefs.isFirstApp()) {
                viewModel.loadData()
            }
            AppPrefs.setNotFirstApp()
        }
    }


    companion object {
        /**
         * This starts from whatever activity MyApplication reports as topmost, and does nothing
         * when there is none.
         */
        fun start() {
            val context = MyApplication.context.topActivity
            if (context != null) {
                Logger.e()
                context.startActivity(Intent(context, MainActivity::class.java))
            }
        }
    }

    override fun getDefaultTextSelectColor(): Int {
        // This returns a color resource id, not a resolved color value.
        return R.color.main_color
    }
}
