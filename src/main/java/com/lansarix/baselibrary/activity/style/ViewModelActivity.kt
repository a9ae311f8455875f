/*
 * Adds a view model and a main-thread coroutine scope to ImmersiveActivity. The view model is
 * created lazily by ViewModelProvider from the class found in the subclass's generic superclass.
 * bindLifecycle makes this activity the lifecycle owner of the content binding. Coroutines
 * launched on the activity are cancelled after super.onDestroy.
 */
package com.lansarix.baselibrary.activity.style

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.CoroutineContext

abstract class ViewModelActivity<VB : ViewDataBinding, VM : BaseViewModel>(contentLayoutId: Int = 0, private val needSafeTopPadding: Boolean = true, private val transparentBackground: Boolean = true) : ImmersiveActivity<VB>(contentLayoutId, needSafeTopPadding, transparentBackground), CoroutineScope {
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * MainScope dispatches on the main thread, and the cancel in onDestroy stops jobs launched
     * through this activity as CoroutineScope.
     */
    private val coroutineScope: CoroutineScope = MainScope()
    val viewModel: VM by lazy { ViewModelProvider(this).get(getTClass()) }
    override val isTransparentBackground: Boolean
        get() = transparentBackground
    override val isSafeHeightEnabled: Boolean
        get() = needSafeTopPadding

    /**
     * The view model class, taken from the second type argument of the subclass's generic superclass.
     */
    @Suppress("UNCHECKED_CAST")
    fun getTClass(): Class<VM> {
        // Works only when the direct superclass is parameterized with VM second: class A :
        // ViewModelActivity<ABinding, AViewModel>() yields AViewModel. A subclass of A has a
        // non-parameterized superclass, so the cast throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        return type as Class<VM>
    }

    override fun bindLifecycle() {
        contentViewBinding.setLifecycleOwner(this)
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel()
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
