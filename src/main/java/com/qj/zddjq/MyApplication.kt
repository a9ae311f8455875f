/*
 * Sets up process-wide state when the app starts: it stores itself in the companion, configures
 * toasts, log files, logging and a crash handler, and tracks activity lifecycle events. The
 * network accessors form a chain: getDataService and getConfig each go through getCore, which
 * builds the HttpClient from context on first use. Because context is lateinit, none of these
 * getters may be called before onCreate has assigned it. The lifecycle callback counts started
 * activities to flip the background flag, and it records the last resumed AppCompatActivity and
 * MainActivity so topActivity can return one of them.
 */
package com.qj.zddjq

import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.net.HttpClient
import app.net.api.UrlApiService
import app.util3.AdManager
import app.util3.AppPrefs
import app.util3.FeedbackApi
import app.util3.PreferenceUtils
import app.util3.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.qj.zddjq.page.main.MainActivity
import startup.CrashHandler
import app.oaid.OaidProvider
import logging.LogFileUtils
import logging.Logger
import java.lang.ref.WeakReference

class MyApplication : Application() {

    companion object {
        // 全局变量
        lateinit var context: MyApplication

        lateinit var instance: MyApplication

        fun getDataService(): FeedbackApi {
            // The first call builds the service through getCore, and later calls return the same
            // cached instance.
            return dataLazy.value
        }

        private val dataLazy = lazy { getCore().createService(FeedbackApi::class.java) }

        fun getConfig(): UrlApiService {
            return configLazy.value
        }

        private val configLazy = lazy { getCore().urlApi }

        fun getCore(): HttpClient {
            return coreLazy.value
        }

        /**
         * Reading context here throws UninitializedPropertyAccessException if getCore runs before
         * onCreate has assigned it.
         */
        private val coreLazy = lazy { HttpClient.getOrCreate(context) }
    }

    /**
     * The reference is weak so the Application never keeps a finished activity alive, and get()
     * returns null once that activity is collected.
     */
    private var currentActivity: WeakReference<AppCompatActivity>? = null

    val topActivity: AppCompatActivity?
        get() {
            val activity = currentActivity?.get()
            if (activity != null) {
                return activity
            }
            // Falls back to the last resumed MainActivity when the current reference is unset or
            // collected, and returns null if both are gone.
            return mainActivity?.get()
        }
    private var mainActivity: WeakReference<AppCompatActivity>? = null
    /**
     * Counts the activities that are between onStart and onStop, so zero means none is visible.
     */
    private var startedCount: Int = 0
    var background: Boolean = false

    override fun onCreate() {
        super.onCreate()
        context = this
        instance = this
        AppPrefs.incrementAppNum()
        ToastUtils.init(this)
        LogFileUtils.initLogSavePath(this)
        PreferenceUtils.getBooleanOr(this, "uminit", false)
        // OAID setup runs only when the agreement has already been accepted at process start, and
        // nothing in this method runs it again later.
        if (AppPrefs.isAgreeAgreement()) {
            OaidProvider.init()
            OaidProvider.load()
            OaidProvider.start(this)
        }
        LogUtils.getConfig().setLogSwitch(false).setGlobalTag("").setLogHeadSwitch(false)
            .setLog2FileSwitch(true).setDir(getExternalFilesDir("log")?.path).setBorderSwitch(false)
            .setConsoleFilter(LogUtils.V).setFileFilter(LogUtils.V).setStackDeep(1)
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: android.app.Activity) {
                startedCount++
                if (startedCount == 1) {
                    if (background) {
                        Logger.log()
                        background = false
                    }
                }
            }

            override fun onActivityResumed(activity: android.app.Activity) {
                if (activity is AppCompatActivity) {
                    val main = activity is MainActivity
                    if (main) {
                        Logger.log()
                    }
                    // Any resumed AppCompatActivity becomes the current one, while activities of
                    // other types leave the previous reference in place.
                    currentActivity = WeakReference(activity)
                    if (main) {
                        mainActivity = WeakReference(activity)
                    }
                }
            }

            override fun onActivityPaused(activity: android.app.Activity) {}

            override fun onActivityStopped(activity: android.app.Activity) {
                Logger.log()
                startedCount--
                if (startedCount <= 0) {
                    if (!background) {
                        Logger.log()
                        background = true
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: android.app.Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: android.app.Activity) {}
        })
        AdManager.init(this, "")
    }

}
