/*
 * Shell activity that inflates a fixed immersive layout through BaseActivity and places a
 * subclass's content binding inside it. initView is final: it can set up a transparent background
 * in a ViewStub, inserts the content root into flContentView and then calls initContent, so
 * subclasses build their UI in initContent. When the window gains focus, the content root can
 * receive the status bar height as top padding. Views of the shell layout are looked up through a
 * per-id cache.
 */
package com.lansarix.baselibrary.activity.style

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lansarix.baselibrary.R
import com.lansarix.baselibrary.activity.BaseActivity
import com.lansarix.baselibrary.databinding.LayoutActivityImmersiveBinding
import helper.ActivityHelper

abstract class ImmersiveActivity<VB : ViewDataBinding>(@LayoutRes val contentLayoutId: Int = 0, private val needSafeTopPadding: Boolean = true, private val transparentBackground: Boolean = true) : BaseActivity<LayoutActivityImmersiveBinding>(R.layout.layout_activity_immersive) {
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Inflated on first access with no parent, so it stays detached until initView adds it;
     * mContext must already be set, which BaseActivity does before calling initView.
     */
    val contentViewBinding: VB by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(
                mContext
            ), contentLayoutId, null, false
        )
    }
    val binding: VB
        get() = contentViewBinding

    open val isTransparentBackground: Boolean
        /**
         * True if the transparent background is set up in [initView].
         * Override to change the behaviour.
         */
        get() = transparentBackground
    open val isSafeHeightEnabled: Boolean
        /**
         * True if the [contentViewBinding] root gets the safe height as top padding
         * when the window gains focus. Override to change the behaviour.
         */
        get() = needSafeTopPadding

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain and sets the same top padding again; left, right and bottom
        // padding are forced to 0.
        if (hasFocus && isSafeHeightEnabled) {
            val padding = ActivityHelper.getStatusBarHeight(this)
            Log.e("", "safeHeight  $padding")
            contentViewBinding.getRoot().setPadding(0, padding, 0, 0)
        }
    }

    final override fun initView() {
        if (isTransparentBackground) {
            ActivityHelper.setupTransparentBg(this, 0, findCachedView(R.id.transparentBg) as ViewStub?)
        }
        val flContentView = findCachedView(R.id.flContentView) as FrameLayout?
        flContentView!!.addView(contentViewBinding.getRoot(), 1)
        initContent()
    }

    /**
     * Subclasses override this; only found views are cached, so a missing id is searched for again
     * on each call.
     */
    open fun findCachedView(id: Int): View? {
        if (viewCache.containsKey(id)) {
            return viewCache.get(id)
        }
        val view: View? = findViewById(id)
        if (view != null) {
            viewCache.put(id, view)
        }
        return view
    }

    /**
     * Call this to initialize the content part of the layout.
     */
    abstract fun initContent()
}
