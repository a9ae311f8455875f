/*
 * Decides at launch whether to show a splash ad and then leads to the main screen. Config arriving
 * from StartViewModel triggers showAd, and the ad flag it emits is stored in preferences and read
 * back. If it is set, a splash ad is loaded into the container; otherwise onAdFailed runs at once.
 * onAdFailed is the single exit to MainActivity: it first initialises the gesture helpers, then
 * either shows the agreement dialog or initialises analytics directly. jumpWhenCanClick gates that
 * exit so that only a second pass through it proceeds.
 */
package com.qj.zddjq.ui

import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util3.AdManager
import app.util3.AppPrefs
import app.util3.EventTracker
import app.util3.ManifestUtils
import app.util3.PreferenceUtils
import com.beizi.fusion.SplashAd
import com.mc.ldq.R
import com.qj.zddjq.MyApplication
import com.qj.zddjq.base.activity.BaseAppActivity
import com.qj.zddjq.databinding.ActivityStartBinding
import com.qj.zddjq.dialog.FirstDialog
import com.qj.zddjq.page.main.MainActivity
import com.qj.zddjq.ui.fragment.HomeViewModel
import com.qj.zddjq.vm.StartViewModel
import com.umeng.commonsdk.UMConfigure
import app.oaid.OaidProvider
import logging.Logger
import gesture.GestureHelper
import gesture.GestureService

class StartActivity : BaseAppActivity<ActivityStartBinding, HomeViewModel>(
    R.layout.activity_start
) {

    /**
     * Created lazily on first use in initViews, scoped to this activity.
     */
    private val startViewModel: StartViewModel by lazy { ViewModelProvider(this).get(
        StartViewModel::class.java
    ) }

    override fun initViews() {
        startViewModel.let {
            // Any config emission starts the ad step, whatever its value.
            it.configLiveData.observe(this, Observer {
                startViewModel.showAd()
            })

            it.adLiveData.observe(this, Observer {
                // The ad decision rests on the value read back from preferences rather than on the
                // emitted value directly.
                PreferenceUtils.putBoolean(this, "showAd", it)

                if (PreferenceUtils.getBoolean2(this, "showAd")) {
                    Log.e("TAG", "onAfterViews: -->进入广告")

                    //加载开屏广告
                    splashAd = AdManager.loadSplashAd(this, adListener)
                    // Assumes loadSplashAd returns an ad; this listener only logs.
                    splashAd!!.setSplashClickEyeListener(object : SplashAd.SplashClickEyeListener {
                        override fun isSupportSplashClickEye(isSupport: Boolean) {
                            Log.i("SplashActivity", "isSupportSplashClickEye isSupport == $isSupport")
                        }

                        override fun onSplashClickEyeAnimationFinish() {
                            Log.i("SplashActivity", "onSplashClickEyeAnimationFinish")
                        }
                    })
                } else {
                    // With no ad to show, the screen continues straight on towards the main
                    // screen.
                    onAdFailed()
                }
            })
        }
        // Set before loadConfig runs, so the container is in place by the time the config chain
        // loads an ad into it.
        adsParent = contentViewBinding.container

        startViewModel.requestTest()
        startViewModel.loadConfig()
    }

    override fun onAdFailed(){
        Logger.log()
        UMConfigure.setLogEnabled(false)
        // Gesture setup runs on every pass, before the agreement check.
        GestureService.getInstance().initialize()
        GestureHelper.getInstance().initialize()
        if (!AppPrefs.isAgreeAgreement()) {
            val agreementDialog = FirstDialog(this, object : FirstDialog.AgreeListener {
                override fun onAgree() {
                    // On first launch, analytics are initialised only after the user agrees.
                    UMConfigure.init(
                        MyApplication.context,
                        "",
                        ManifestUtils.getChannel(),
                        UMConfigure.DEVICE_TYPE_PHONE,
                        ""
                    )
                    UMConfigure.preInit(MyApplication.context, "", ManifestUtils.getChannel())
                    EventTracker.trackEvent("launch_app")
                    // Stored before starting the main screen, so later launches take the else
                    // branch.
                    AppPrefs.setAgreeAgreement()
                    OaidProvider.load()
                    OaidProvider.setup()
                    OaidProvider.init(applicationContext)
                    MainActivity.start()
                    finish()
                }

                // Declining closes the start screen without opening the main screen.
                override fun cancel() {
                    finish()
                }
            })
            agreementDialog.show()
        } else {
            //友盟初始化
            UMConfigure.init(
                MyApplication.context,
                "",
                ManifestUtils.getChannel(),
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
            UMConfigure.preInit(MyApplication.context, "", ManifestUtils.getChannel())
            EventTracker.trackEvent("launch_app")
            MainActivity.start()
            finish()
        }

    }

    override fun jumpWhenCanClick(){
        Log.e("TAG", "jumpWhenCanClick: canJumpImmediately=${canJumpImmediately}")
        // A call that finds the flag false only sets it, and the next call proceeds; for example,
        // the first onResume arms the flag and the following onResume runs onAdFailed.
        if (canJumpImmediately) {
            Log.e("TAG", "jumpWhenCanClick: true")
            onAdFailed()
        } else {
            canJumpImmediately = true
            Log.e("TAG", "jumpWhenCanClick: false")
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume passes through the gate, so returning to this screen can trigger the exit.
        jumpWhenCanClick()
    }
}
