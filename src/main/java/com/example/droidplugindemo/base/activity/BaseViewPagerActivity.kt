/*
 * Base activity for portrait pager screens that adds a reusable loading dialog, a per-id view
 * cache and window flags tied to the lifecycle. onPreCreate fixes portrait orientation before
 * creation, and attaching to the window requests a blur behind it. Pausing marks the window secure
 * and resuming clears that mark. showLoading reuses a dialog that is on screen or creates one, and
 * onDestroy releases it before the superclass teardown.
 */
package com.example.droidplugindemo.base.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.lansarix.baselibrary.activity.style.ViewPagerActivity
import com.qj.zddjq.dialog.LoadingDialog

abstract class BaseViewPagerActivity : ViewPagerActivity(false) {
    private var loadingDialog: LoadingDialog? = null
    /**
     * Holds each id that findViewById resolved; misses are not stored, so an absent view is looked
     * up again on the next call.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onPreCreate() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // On Android, FLAG_SECURE keeps window contents out of screenshots and the recent-apps
        // preview, so it is set only while paused and cleared again in onResume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    fun dismissLoading() {
        loadingDialog?.release()
    }

    fun showLoading(msg: String) {
        if (loadingDialog?.isShowing == true) {
            // Reuse the dialog that is already on screen
            loadingDialog?.setMessage(msg)
            return
        }
        // A new dialog is created only when none is showing, and it is kept so that a later
        // dismissLoading releases this one.
        val newDialog = LoadingDialog(mContext)
        loadingDialog = newDialog
        newDialog.showFullscreen()
        loadingDialog?.setMessage(msg)
    }

    override fun findCachedView(id: Int): View? {
        if (viewCache.containsKey(id)) {
            return viewCache.get(id)
        }
        val view: View? = findViewById(id)
        if (view != null) {
            viewCache.put(id, view)
        }
        return view
    }
}
