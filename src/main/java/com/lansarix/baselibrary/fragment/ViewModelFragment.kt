/*
 * Fragment base that adds a view model and a main-thread coroutine scope. The view model is looked
 * up by reflection, scoped to the host activity, and created on first access. Coroutines launched
 * on the fragment run in that scope and are cancelled in onDestroy.
 */
package com.lansarix.baselibrary.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import logging.Logger
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.CoroutineContext

/**
 *
 * @param VB ViewBinding
 */
abstract class ViewModelFragment<VB : ViewDataBinding, VM : BaseViewModel>(layoutId: Int) :
    BaseFragment<VB>(layoutId), CoroutineScope {

    /**
     * 当前Fragment绑定的视图模型
     */
    val viewModel: VM by lazy {
        Logger.trace()
        // Scoped to the activity, so fragments asking for the same class share one instance; the
        // first access throws if the fragment is not attached.
        ViewModelProvider(requireActivity()).get(getTClass())
    }

    private val coroutineScope: CoroutineScope = MainScope()

    /**
     * 通过反射获取ViewModel的类型
     * @return 视图模型的实现类
     */
    @Suppress("UNCHECKED_CAST")
    private fun getTClass(): Class<VM> {
        // Works only when the concrete class extends ViewModelFragment directly with concrete type
        // arguments; index 1 is VM.
        return (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
    }


    /**
     * ViewModel绑定
     */
    override fun bindViewModel() {
        // Lets LiveData used in the layout's bindings update according to this fragment's
        // lifecycle.
        mBinding.lifecycleOwner = this
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched with this fragment as the scope.
        coroutineScope.cancel()
    }

}
