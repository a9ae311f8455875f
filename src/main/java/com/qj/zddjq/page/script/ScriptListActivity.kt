/*
 * Shows the saved scripts of one target app, chosen by the ApplicationInfo passed in the intent,
 * and lets the user run a script or start making a new one. ScriptListViewModel reloads the tasks
 * on each resume and on bus events of type 1. The activity's observer and the three tabs feed the
 * all, record or gesture list into ScriptAdapter. Creating a script passes through a login check,
 * then an optional rewarded-ad or VIP gate, then the service checks in startCreate, which hands
 * the target package to AutoClickService.
 */
package com.qj.zddjq.page.script

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beizi.fusion.RewardedVideoAd
import com.beizi.fusion.RewardedVideoAdListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mc.ldq.R
import com.qj.zddjq.MyApplication
import com.qj.zddjq.base.activity.BaseAppActivity
import com.qj.zddjq.data.ActionBusBean
import com.qj.zddjq.database.entity.DBTask
import com.qj.zddjq.databinding.ActivityScriptListBinding
import com.qj.zddjq.page.vip.VipActivity
import com.qj.zddjq.service.AutoClickService
import com.qj.zddjq.ui.LoginActivity
import com.qj.zddjq.ui.adapter.ScriptAdapter
import com.qj.zddjq.ui.model.ApplicationInfo
import checker.ServiceStatusChecker
import app.dialog2.ConfirmDialog
import app.dialog2.PermissionDialog
import logging.Logger
import gesture.GestureService
import icons.PackageIconLoader
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import tab.SimpleTabItem
import app.util3.AdManager
import app.util3.AppUtils
import app.util3.EventTracker
import app.util3.PreferenceUtils

class ScriptListActivity :
    BaseAppActivity<ActivityScriptListBinding, ScriptListViewModel>(R.layout.activity_script_list),
    ScriptAdapter.ScriptClickListener, View.OnClickListener {

    private lateinit var adapter: ScriptAdapter

    private lateinit var mApplicationInfo: ApplicationInfo
    /**
     * Created the first time startCreate needs it and reused afterwards; it is nullable so
     * onDestroy only dismisses it if it was ever made.
     */
    private var permissionDialog: PermissionDialog? = null
    private lateinit var confirmDialog: ConfirmDialog

    /**
     * Holds at most the latest rewarded ad: each new request destroys the previous one before
     * replacing it, and onDestroy releases whatever is left.
     */
    var rewardedVideoAd: RewardedVideoAd? = null

    override fun initViews() {
        confirmDialog = ConfirmDialog(this)

        // With no extra, the screen falls back to an empty ApplicationInfo, so the title, icon
        // lookup and database query run on its default values instead of failing.
        mApplicationInfo = intent.getParcelableExtra<ApplicationInfo>("applicationInfo") ?: ApplicationInfo()

        adapter = ScriptAdapter(this, true)

        binding.titleTop.setTitleStr(mApplicationInfo.label)
        // The count shown is one less than the adapter's item count; updateCounts repeats this
        // after every list change.
        binding.countText.text = getString(R.string.create_count_tips, adapter.itemCount - 1)

        adapter.setListener(this@ScriptListActivity)
        binding.scriptList.layoutManager = LinearLayoutManager(this@ScriptListActivity)
        binding.scriptList.adapter = adapter
        binding.openLayout.setOnClickListener(this@ScriptListActivity)
        binding.recordLayout.setOnClickListener(this@ScriptListActivity)

        // A reload keeps the list of the tab that is selected.
        viewModel.allTasks.mutableListState.observe(this) {
            // Tab positions map 0 to all tasks, 1 to record tasks and 2 to gesture tasks, the same
            // mapping onTabSelect uses below.
            adapter.updateTasks(when (binding.tabLayout.currentTab) {
                1 -> viewModel.recordTasks
                2 -> viewModel.gestureTasks
                else -> viewModel.allTasks
            })
            updateCounts()
        }

        binding.appIcon.setImageDrawable(PackageIconLoader.getInstance().getPackageDrawable(mApplicationInfo.packageName))
        binding.appNameText.text = mApplicationInfo.label
        val mTabEntities: ArrayList<CustomTabEntity> = arrayListOf()
        // Three tabs with empty titles and zero icons; only their positions are used here, and
        // there must be three of them for positions 1 and 2 to exist.
        mTabEntities.add(SimpleTabItem("", 0, 0))
        mTabEntities.add(SimpleTabItem("", 0, 0))
        mTabEntities.add(SimpleTabItem("", 0, 0))
        binding.tabLayout.setTabData(mTabEntities)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        adapter.updateTasks(viewModel.allTasks)
                        updateCounts()
                    }
                    1 -> {
                        adapter.updateTasks(viewModel.recordTasks)
                        updateCounts()
                    }
                    2 -> {
                        adapter.updateTasks(viewModel.gestureTasks)
                        updateCounts()
                    }
                }
            }

            // Reselecting the current tab does nothing, so it does not refresh the list.
            override fun onTabReselect(position: Int) {

            }
        })
        // Any ActionBusBean posted with type 1 reloads this app's scripts, which then reach the
        // adapter through the allTasks observer above; other types are ignored here.
        LiveEventBus.get(ActionBusBean::class.java).observe(this) {
            if (it.type == 1) {
                Logger.d()
                viewModel.loadScript(mApplicationInfo.packageName)
            }
        }
    }

    /**
     * Runs a saved task. It does nothing unless GestureService reports it is on, and it plays only
     * when AutoClickService could be started; the target app is launched before the play request
     * is sent.
     */
    override fun onScriptAction(view: View, dBTask: DBTask) {
        if (!GestureService.getInstance().isOn(this)) {
            return
        }
        if (AppUtils.startAutoClickService(applicationContext)) {
            // the target app may not be launchable; the task is started anyway
            try {
                startActivity(mApplicationInfo.intent)
            } catch (e: Exception) {
            }
            AutoClickService.requestPlayTask(applicationContext, dBTask)
        }
    }

    /**
     * Opens the creation overlay for the given type: 1 comes from recordLayout and is tracked as a
     * record event, 0 comes from openLayout and is tracked as a gesture event.
     */
    private fun startCreate(type: Int) {
        if (!GestureService.getInstance().isOn(this)) {
            return
        }
        EventTracker.trackEvent(if (type == 1) "click_create_record" else "click_create_gesture")
        val serviceStatus = ServiceStatusChecker().isEnabled(applicationContext)
        // Both the checker and AutoClickService must report the service as running; otherwise only
        // the permission dialog appears and nothing is launched.
        if (serviceStatus && AutoClickService.isServiceActive(applicationContext)) {
            // If the package has no launch intent the app is not opened, but the floating view is
            // still requested.
            packageManager.getLaunchIntentForPackage(mApplicationInfo.packageName)?.let { this.startActivity(it) }
            AutoClickService.requestFloatView(applicationContext, type, mApplicationInfo.packageName)

        } else {
            if (permissionDialog == null) {
                permissionDialog = PermissionDialog(this)
            }
            permissionDialog?.show()
        }
    }

    /**
     * Example: itemCount 1 hides the list, shows the empty layout and puts 0 in the count;
     * itemCount 4 shows the list and puts 3.
     */
    private fun updateCounts() {
        binding.scriptList.visibility = if (adapter.itemCount > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.emptyLayout.visibility = if (adapter.itemCount > 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.countText.text = getString(R.string.create_count_tips, adapter.itemCount - 1)
    }

    override fun onClick(v: View?) {
        if (null == v) {
            return
        }
        // Both buttons run the same gate and differ only in the type passed to startCreate: 0 for
        // openLayout, 1 for recordLayout.
        when (v) {
            binding.openLayout -> {
                // When not logged in, only the login screen opens, and the user has to tap again
                // after logging in.
                if (!AppUtils.isLoggedIn()) {
                    startActivity(Intent(this@ScriptListActivity, LoginActivity::class.java))
                } else {
                    // When the showAd preference is off, every logged-in user goes straight to
                    // startCreate; when it is on, only VIP users skip the dialog.
                    val showAd = PreferenceUtils.getBoolean2(this@ScriptListActivity, "showAd")
                    if (showAd) {
                        if (AppUtils.isVip()) {
                            startCreate(0)
                        } else {
                            confirmDialog.showWithListeners(
                                getString(R.string.go_open_vip_title),
                                getString(R.string.go_open_vip_msg),
                                getString(R.string.cancel_open_vip),
                                getString(R.string.sure_open_vip),
                                {
                                    // Releases any earlier ad before asking for a new one, so
                                    // repeated taps keep a single instance.
                                    rewardedVideoAd?.destroy()
                                    rewardedVideoAd =
                                        AdManager.createRewardedVideoAd(this@ScriptListActivity, object : RewardedVideoAdListener {
                                            override fun onRewardedVideoAdLoaded() {
                                                Log.i("", "enter onRewardedVideoAdLoaded")
                                                if (null != rewardedVideoAd) {
                                                    // The ad is shown as soon as it reports loaded; no
                                                    // other code in this class calls showAd.
                                                    if (rewardedVideoAd!!.isLoaded) {
                                                        rewardedVideoAd!!.showAd(this@ScriptListActivity)
                                                    }
                                                }
                                            }

                                            override fun onRewardedVideoComplete() {
                                                Log.i("", "enter onRewardedVideoComplete")
                                            }

                                            override fun onRewardedVideoAdShown() {
                                                Log.i("", "enter onRewardedVideoAdShown")
                                            }

                                            override fun onRewardedVideoClick() {
                                                Log.i("", "enter onRewardedVideoClick")
                                            }

                                            override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
                                                Log.i("", "enter onRewardedVideoAdFailedToLoad errorCode = $errorCode")
                                            }

                                            override fun onRewardedVideoAdClosed() {
                                                Log.i("", "enter onRewardedVideoAdClosed")
                                            }

                                            override fun onRewarded() {
                                                Log.i("", "enter onRewarded")
                                                // Creation starts only here, on reward; a failed
                                                // load or closing the ad without a reward leaves the
                                                // user on this screen with nothing started.
                                                startCreate(0)
                                            }

                                        })
                                    // The dialog closes right after the ad request, before the ad
                                    // has loaded.
                                    confirmDialog.dismiss()
                                },
                                {
                                    // The second action goes to the VIP page instead and starts no
                                    // creation.
                                    VipActivity.launch()
                                    confirmDialog.dismiss()
                                }
                            )
                        }
                    } else {
                        startCreate(0)
                    }
                }
            }
            binding.recordLayout -> {
                if (!AppUtils.isLoggedIn()) {
                    startActivity(Intent(this@ScriptListActivity, LoginActivity::class.java))
                } else {
                    val showAd = PreferenceUtils.getBoolean2(this@ScriptListActivity, "showAd")
                    if (showAd) {
                        if (AppUtils.isVip()) {
                            startCreate(1)
                        } else {
                            confirmDialog.showWithListeners(
                                getString(R.string.go_open_vip_title),
                                getString(R.string.go_open_vip_msg),
                                getString(R.string.cancel_open_vip),
                                getString(R.string.sure_open_vip),
                                {
                                    // Same flow as the open button, except that a reward starts
                                    // recording with type 1.
                                    rewardedVideoAd?.destroy()
                                    rewardedVideoAd =
                                        AdManager.createRewardedVideoAd(this@ScriptListActivity, object : RewardedVideoAdListener {
                                            override fun onRewardedVideoAdLoaded() {
                                                Log.i("", "enter onRewardedVideoAdLoaded")
                                                if (null != rewardedVideoAd) {
                                                    if (rewardedVideoAd!!.isLoaded) {
                                                        rewardedVideoAd!!.showAd(this@ScriptListActivity)
                                                    }
                                                }
                                            }

                                            override fun onRewardedVideoComplete() {
                                                Log.i("", "enter onRewardedVideoComplete")
                                            }

                                            override fun onRewardedVideoAdShown() {
                                                Log.i("", "enter onRewardedVideoAdShown")
                                            }

                                            override fun onRewardedVideoClick() {
                                                Log.i("", "enter onRewardedVideoClick")
                                            }

                                            override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
                                                Log.i("", "enter onRewardedVideoAdFailedToLoad errorCode = $errorCode")
                                            }

                                            override fun onRewardedVideoAdClosed() {
                                                Log.i("", "enter onRewardedVideoAdClosed")
                                            }

                                            override fun onRewarded() {
                                                Log.i("", "enter onRewarded")
                                                startCreate(1)
                                            }

                                        })
                                    confirmDialog.dismiss()
                                },
                                {
                                    VipActivity.launch()
                                    confirmDialog.dismiss()
                                }
                            )
                        }
                    } else {
                        startCreate(1)
                    }
                }
            }
        }
    }

    /**
     * Dismisses a still-visible permission dialog and frees the ad before the base class tears
     * down, so neither outlives the activity.
     */
    override fun onDestroy() {
        permissionDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        rewardedVideoAd?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made while the user was away show up when they
        // return.
        viewModel.loadScript(mApplicationInfo.packageName)
    }

    companion object {
        /**
         * Launches from the application's current top activity rather than from a passed context,
         * and does nothing if there is none; the extra key must match the one read in initViews.
         */
        fun start(mApplicationInfo: ApplicationInfo) {
            val context = MyApplication.context
            val activity = context.topActivity
            if (activity != null) {
                val intent = Intent(activity, ScriptListActivity::class.java)
                intent.putExtra("applicationInfo", mApplicationInfo)
                activity.startActivity(intent)
            }
        }
    }
}
