/*
 * Adds a ViewModelFragment subclass to a plain FragmentActivity, fills its view cache in initView
 * and launches a never-ending coroutine on it, then removes the fragment and checks that the cache
 * is empty and the coroutine cancelled.
 */
package com.lansarix.baselibrary.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.mc.ldq.R
import com.qj.zddjq.databinding.ItemTitleBinding
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelFragmentTest {

    class PlainViewModel : BaseViewModel()

    class TitleFragment : ViewModelFragment<ItemTitleBinding, PlainViewModel>(R.layout.item_title) {
        /**
         * Exposes viewCache as a read-only map so the test can inspect it from outside.
         */
        val cachedViews: Map<Int, View> get() = viewCache
        override fun onVisibilityChanged(visible: Boolean) {}
        override fun initView() {
            // Storing the root here makes the cache non-empty before removal, so an empty cache
            // afterwards shows removal cleared it.
            viewCache[android.R.id.title] = mBinding.root
        }
    }

    @Test
    fun removingTheFragmentDropsItsCachedViewsAndEndsItsCoroutines() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TitleFragment()
        // commitNow runs the add at once, so initView has run before the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val job = fragment.launch { awaitCancellation() }
        assertTrue(fragment.cachedViews.isNotEmpty())

        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()

        assertTrue(fragment.cachedViews.isEmpty())
        assertTrue(job.isCancelled)
    }
}
