/*
 * Skeleton activity that binds its layout through data binding and runs fixed setup hooks from
 * onCreate. The order is onPreCreate, then super.onCreate, then reading baseBinding, which
 * installs the content view. After that come onInitIntent, initView, initListeners, initObserver
 * and bindLifecycle.
 */
package com.lansarix.baselibrary.activity

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<VB : ViewDataBinding>(@LayoutRes val layoutId: Int = 0) : AppCompatActivity() {
    /**
     * The first access calls DataBindingUtil.setContentView with layoutId, so the layout is
     * installed only when something first reads this property.
     */
    val baseBinding: VB by lazy { DataBindingUtil.setContentView(this@BaseActivity, layoutId) }
    lateinit var mContext: Context

    /**
     * Runs before `super.onCreate`.
     */
    open fun onPreCreate() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()
        super.onCreate(savedInstanceState)
        // Reading baseBinding here sets the content view, so every hook called after this line can
        // find views and use mContext.
        mContext = baseBinding.getRoot().getContext()
        onInitIntent(savedInstanceState)
        initView()
        initListeners()
        initObserver()
        bindLifecycle()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    open fun onInitIntent(savedInstanceState: Bundle?) {}
    abstract fun initView()
    open fun initListeners() {}
    open fun initObserver() {}
    abstract fun bindLifecycle()
}
