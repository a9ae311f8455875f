/*
 * Exercises BaseRecycleAdapter's click handling through a real RecyclerView laid out by hand at
 * 480 by 800. TitleAdapter inflates item_title into a BaseViewHolder and writes each string into
 * the row's TextView. The first test checks that two taps in a row reach the item listener once
 * and a long press reaches its own listener; the second checks that a click reports the row's
 * current position and item after an insert above it.
 */
package com.lansarix.uilibrary.xrecycleview.adapter

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.mc.ldq.R
import com.qj.zddjq.databinding.ItemTitleBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseRecycleAdapterTest {

    private class TitleAdapter(items: List<String>, activity: Activity) : BaseRecycleAdapter<String>(items, activity) {
        /**
         * The binding is built directly over the inflated view, so the holder's itemView is the
         * TextView bindItem writes to.
         */
        override fun createHolder(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BaseViewHolder =
            BaseViewHolder(ItemTitleBindingImpl(null, inflater.inflate(R.layout.item_title, parent, false)))

        override fun bindItem(holder: BaseViewHolder, item: String, position: Int) {
            (holder.itemView as TextView).text = item
        }
    }

    @Test
    fun aRowClickReachesTheListenerOnceAndALongPressItsOwnListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = TitleAdapter(listOf("a", "b", "c"), activity)
        val clicks = mutableListOf<Pair<Int, String>>()
        val longClicks = mutableListOf<Int>()
        adapter.mItemClickListener = object : BaseRecycleAdapter.ItemClickListener<String> {
            override fun onItemClick(position: Int, item: String, v: View) {
                clicks.add(position to item)
            }
        }
        adapter.mItemLongClickListener = object : BaseRecycleAdapter.ItemLongClickListener {
            override fun onItemLongClick(position: Int) {
                longClicks.add(position)
            }
        }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Measuring and laying out by hand makes the RecyclerView create and bind rows now, since
        // no frame is ever run.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        // Child 1 is the second row, bound to item b at position 1.
        val row = list.getChildAt(1)
        assertEquals("b", (row as TextView).text.toString())
        row.performClick()
        // The second tap follows the first at once, and the expected clicks hold one entry, so the
        // adapter is expected to ignore the repeat.
        row.performClick()
        // The long press must reach only the long-click listener and add nothing to clicks.
        row.performLongClick()

        assertEquals(listOf(1 to "b"), clicks)
        assertEquals(listOf(1), longClicks)
    }

    @Test
    fun aRowTappedAfterAnInsertAboveItReportsItsOwnItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val items = mutableListOf("a", "b", "c")
        val adapter = TitleAdapter(items, activity)
        val clicks = mutableListOf<Pair<Int, String>>()
        adapter.mItemClickListener = object : BaseRecycleAdapter.ItemClickListener<String> {
            override fun onItemClick(position: Int, item: String, v: View) {
                clicks.add(position to item)
            }
        }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
        }
        layOut()
        // The row view is taken before the insert and is read again after the relayout.
        val row = list.getChildAt(1)

        items.add(0, "new")
        // Only an insert at 0 is reported, so the existing rows move down one place; b goes from
        // position 1 to 2.
        adapter.notifyItemInserted(0)
        layOut()
        assertEquals("b", (row as TextView).text.toString())
        row.performClick()

        // The click must report position 2 and item b, the row's place after the insert, not
        // position 1 from when it was bound.
        assertEquals(listOf(2 to "b"), clicks)
    }
}
