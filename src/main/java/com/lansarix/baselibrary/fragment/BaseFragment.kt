/*
 * Base fragment that inflates a data-binding layout and hands setup to subclasses. onViewCreated
 * calls initView, onInit and bindViewModel in that order. Visibility changes from
 * setUserVisibleHint and onHiddenChanged both arrive at onVisibilityChanged. A hint that comes
 * before the fragment is attached is stored and replayed once the view exists. The view cache is
 * emptied whenever the view is destroyed.
 */
package com.lansarix.baselibrary.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import logging.Logger

abstract class BaseFragment<VB : ViewDataBinding>(private val layoutId: Int) : Fragment() {

    /**
     * Cleared in onDestroyView so that no entries outlive the view hierarchy they came from.
     */
    protected val viewCache = mutableMapOf<Int, View>()

    var title = ""

    /** 绑定的布局文件*/
    lateinit var mBinding: VB

    /**
     * 记录用户是否可见
     */
    protected var userVisible = false

    /**
     * 上下文懒加载
     */
    private val contextLazy = lazy { context as Context }

    /**
     * Caches the first context it reads; reading it before the fragment is attached throws,
     * because a null context cannot be cast to Context.
     */
    val safeContext: Context
        get() = contextLazy.value


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment manager adds the view itself, so it is not attached to the container here.
        mBinding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 关键功能是给控件绑定数据
        initView()
        // 其它处理
        onInit()
        bindViewModel()
        Logger.debug("显示标题  onViewCreated  $title", showThread = false)
        // Replays a visible hint that setUserVisibleHint recorded but could not deliver before
        // attachment.
        if (userVisible) {
            onVisibilityChanged(userVisible)
        }
    }

    /**
     * 回调对用户是否可见的处理
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Logger.trace()
        this.userVisible = isVisibleToUser
        // Before attachment, the hint is only recorded for onViewCreated.
        if (context == null) {
            return
        }
        onVisibilityChanged(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Logger.trace()
        // hidden is inverted, because the callback takes visibility.
        onVisibilityChanged(!hidden)
    }

    /**
     * 可见或隐藏状态发生变化回调
     * @param visible 是否可见
     */
    abstract fun onVisibilityChanged(visible: Boolean)

    /**
     * 做些其它处理
     */
    open fun onInit() {

    }

    /**
     * 初始化控件数据
     */
    abstract fun initView()

    /**
     * ViewModel绑定 - 实现类具体实现
     */
    abstract fun bindViewModel()

    /**
     * 清空视图缓存
     */
    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
