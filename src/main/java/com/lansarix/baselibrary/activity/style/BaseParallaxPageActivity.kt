package com.lansarix.baselibrary.activity.style

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.lansarix.baselibrary.R
import com.lansarix.baselibrary.databinding.LayoutBaseParallaxBinding
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import helper.ActivityHelper

abstract class BaseParallaxPageActivity<VB : ViewDataBinding, VM : BaseViewModel>(private val pageLayoutId: Int) : ViewModelActivity<LayoutBaseParallaxBinding, VM>(R.layout.layout_base_parallax), AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> {
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    lateinit var mContentViewBinding: VB

    open fun getScrimColor(): Int {
        return -1
    }

    /**
     * Drawable shown in the header image of the collapsing toolbar.
     */
    abstract val headerDrawable: Drawable?

    abstract fun getTitleText(): String?

    override fun onDestroy() {
        contentViewBinding.appBarLayout.removeOnOffsetChangedListener(this)
        super.onDestroy()
    }

    /**
     * Called when the [BaseParallaxPageActivity] is in expanded state.
     */
    fun onExpanded() {
    }

    /**
     * Called when the [BaseParallaxPageActivity] is in collapsed state.
     */
    fun onCollapsed() {
    }

    /**
     * Called when the [BaseParallaxPageActivity] is in collapsing or expanding state.
     *
     * @param layout passing app bar view(AppBarLayout)
     * @param offset current offset of app bar layout
     */
    fun onScrolling(layout: AppBarLayout?, offset: Int) {
    }

    override fun initContent() {
        mContentViewBinding = DataBindingUtil.inflate<VB>(LayoutInflater.from(mContext), pageLayoutId, null, false)
        contentViewBinding.contentLayout.addView(mContentViewBinding.getRoot())
        bindContent(mContentViewBinding)
        contentViewBinding.toolbar.setTitle(getTitleText())
        setSupportActionBar(contentViewBinding.toolbar)
        val toolBarLayoutParams = contentViewBinding.toolbar.getLayoutParams() as ViewGroup.MarginLayoutParams
        toolBarLayoutParams.topMargin = ActivityHelper.getStatusBarHeight(this)
        contentViewBinding.toolbar.setLayoutParams(toolBarLayoutParams)
        contentViewBinding.appBarLayout.addOnOffsetChangedListener(this)
        contentViewBinding.toolbar.setNavigationIcon(R.drawable.ic_back_file_picker)
        contentViewBinding.toolbar.setNavigationOnClickListener { onNavigationClick(this@BaseParallaxPageActivity, it) }
        contentViewBinding.collapsingToolbar.setContentScrimColor(Color.BLUE)
        val scrimColor = getScrimColor()
        if (scrimColor == -1) {
            contentViewBinding.collapsingToolbar.setContentScrimColor(Color.BLUE)
        } else {
            contentViewBinding.collapsingToolbar.setContentScrimColor(scrimColor)
        }
        contentViewBinding.imageView.setImageDrawable(headerDrawable)
    }

    /**
     * Called with the inflated content binding after it was added to the content layout.
     */
    abstract fun bindContent(contentBinding: VB)

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        if (appBarLayout == null) {
            return
        }
        if (offset == 0) {
            onExpanded()
        } else {
            val absOffset = Math.abs(offset)
            if (absOffset >= appBarLayout.totalScrollRange) {
                onCollapsed()
            } else {
                onScrolling(appBarLayout, offset)
            }
        }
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

    companion object {
        /**
         * Navigation (arrow back) click: finishes the activity.
         *
         * @param activity  - view click origin activity.
         * @param ignorable - view click origin view.
         */
        fun onNavigationClick(activity: BaseParallaxPageActivity<*, *>, ignorable: View?) {
            activity.finish()
        }
    }
}
