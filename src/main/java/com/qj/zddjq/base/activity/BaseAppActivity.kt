/*
 * Base activity that adds a loading dialog and splash-ad handling to a view-model screen.
 * Subclasses hand adListener to their SplashAd, and must set splashAd and adsParent before the ad
 * loads, because onAdLoaded reads both. A loaded ad is shown in adsParent only when
 * AdManager.isAdEnabled() is true. A load failure calls onAdFailed and a close calls
 * jumpWhenCanClick; both are empty open hooks for subclasses. canJumpImmediately is cleared on
 * every pause, and onDestroy releases the dialog and cancels the ad before the superclass
 * destroys.
 */
package com.qj.zddjq.base.activity

import android.content.pm.ActivityInfo
import android.util.Log
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.beizi.fusion.AdListener
import com.beizi.fusion.SplashAd
import com.lansarix.baselibrary.activity.style.ViewModelActivity
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.qj.zddjq.dialog.LoadingDialog
import helper.ActivityHelper
import app.util3.AdManager
import app.util3.AppPrefs

/**
 * showToolbar also drives isTransparentBackground and showStatusBar drives isSafeHeightEnabled, so
 * one flag sets both the superclass layout and that property.
 */
abstract class BaseAppActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes layoutId: Int = 0,
    private var showStatusBar: Boolean = false,
    private var showToolbar: Boolean = true
) : ViewModelActivity<VB, VM>(layoutId, showStatusBar, showToolbar) {

    private var loadingDialog: LoadingDialog? = null  //自定义loading框对象
    var splashAd: SplashAd? = null  //开屏广告对象
    lateinit var adsParent: FrameLayout //组件外层容器

    /**
     * The base class only logs this flag and clears it in onPause; it is read by subclass
     * overrides of jumpWhenCanClick.
     */
    var canJumpImmediately = false  //闪屏页是否能够跳转

    override val isTransparentBackground: Boolean
        get() = showToolbar

    override val isSafeHeightEnabled: Boolean
        get() = showStatusBar

    abstract fun initViews()

    /**
     * The reference is kept after release, so showLoading decides whether to reuse by isShowing,
     * not by null.
     */
    fun dismissLoading() {
        loadingDialog?.run {
            release()
        }
    }

    /**
     * A dialog that is still showing only gets its message updated; otherwise a new fullscreen
     * dialog replaces the stored reference.
     */
    fun showLoading(msg: String) {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.setMessage(msg = msg)
        } else {
            loadingDialog = LoadingDialog(mContext).apply {
                showFullscreen()
            }
            loadingDialog?.setMessage(msg = msg)
        }

    }

    override fun onPreCreate() {
        AppPrefs.ignore(false)
        // Portrait is locked here, before any content is created.
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
            WindowManager.LayoutParams.FLAG_BLUR_BEHIND
        )
    }

    override fun onDestroy() {
        dismissLoading()
        // The ad is cancelled with this activity before super.onDestroy runs.
        splashAd?.run {
            cancel(this@BaseAppActivity)
        }

        super.onDestroy()
    }

    override fun initContent() {
        // ActivityHelper is set up before the subclass builds its views.
        ActivityHelper.setup(this@BaseAppActivity)
        initViews()
    }


    val adListener: AdListener = object : AdListener {
        override fun onAdClicked() {
            Log.e("BeiZisDemo", "onAdClick");
        }

        override fun onAdShown() {
            Log.e("BeiZisDemo", "onAdShown");
        }

        override fun onAdFailedToLoad(p0: Int) {
            Log.e("BeiZisDemo", "onAdFailedToLoad:广告加载失败" + p0);
            onAdFailed()
        }

        override fun onAdLoaded() {
            Log.e("BeiZisDemo", "onAdLoaded")
            // If splashAd is null nothing happens; with ads disabled the loaded ad is reported as
            // not shown.
            splashAd?.apply {
                if (AdManager.isAdEnabled()) {
                    // adsParent is lateinit, so this throws if a subclass never assigned it.
                    show(adsParent)
                } else {
                    reportNotShow()
                }
            }
        }

        override fun onAdTick(millisUntilFinished: Long) {

        }

        override fun onAdClosed() {
            Log.e("BeiZisDemo", "onAdClosed");
            jumpWhenCanClick()
        }
    }

    open fun jumpWhenCanClick() {
        Log.e("BeiZisDemo", "jumpWhenCanClick canJumpImmediately== " + canJumpImmediately)
    }

    open fun onAdFailed() {

    }

    override fun onPause() {
        super.onPause()
        Log.e("BeiZisDemo", "onPause canJumpImmediately== " + canJumpImmediately)
        canJumpImmediately = false
    }
}
