/*
 * Builds the smallest subclass of BaseParallaxPageActivity, with a title, a header drawable and a
 * text content, then checks where the base class puts each of them. A second test checks that a
 * coroutine launched on the page is cancelled when the page is destroyed.
 */
package com.lansarix.baselibrary.activity.style

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.mc.ldq.R
import com.qj.zddjq.databinding.ItemTitleBinding
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseParallaxPageActivityTest {

    class PlainViewModel : BaseViewModel()

    /**
     * TitlePage supplies the hooks the base class calls while setting up: the header drawable, the
     * toolbar title and bindContent for the inflated item_title layout, whose root is a TextView.
     */
    class TitlePage : BaseParallaxPageActivity<ItemTitleBinding, PlainViewModel>(R.layout.item_title) {
        val header = ColorDrawable(0xFF2F80ED.toInt())
        override val headerDrawable: Drawable get() = header
        override fun getTitleText(): String = "Page"
        override fun bindContent(contentBinding: ItemTitleBinding) {
            (contentBinding.root as android.widget.TextView).text = "content"
        }
    }

    @Test
    fun putsItsContentUnderTheCollapsingHeader() {
        val page = Robolectric.buildActivity(TitlePage::class.java).setup().get()
        val frame = page.contentViewBinding

        // The content's root must sit directly under the frame's contentLayout.
        assertSame(frame.contentLayout, page.mContentViewBinding.root.parent)
        assertEquals("content", (page.mContentViewBinding.root as android.widget.TextView).text.toString())
        assertEquals("Page", frame.toolbar.title.toString())
        // assertSame checks the very drawable instance from headerDrawable reached the image view.
        assertSame(page.header, frame.imageView.drawable)
    }

    @Test
    fun itsCoroutinesEndWhenThePageIsDestroyed() {
        val controller = Robolectric.buildActivity(TitlePage::class.java).setup()
        // The activity itself is the coroutine scope; awaitCancellation suspends forever, so the
        // job can only end by being cancelled.
        val job = controller.get().launch { awaitCancellation() }

        controller.pause().stop().destroy()

        assertTrue(job.isCancelled)
    }
}
