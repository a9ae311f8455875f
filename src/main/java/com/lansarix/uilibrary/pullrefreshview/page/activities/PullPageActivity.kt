/*
 * Builds a RecyclerView inside a SwipeRefreshLayout in code and fills it with twenty text rows.
 * Each load, at start and on every pull, clears the items list, refills it and notifies the
 * adapter. The adapter must already be set before the first load, because load dereferences it
 * with !!.
 */
package com.lansarix.uilibrary.pullrefreshview.page.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.mc.ldq.R

/** The UI demo's pull-to-refresh page: a list that loads its items anew when pulled down. */
class PullPageActivity : AppCompatActivity() {
    private val items = mutableListOf<String>()
    /**
     * Counts from 1: the first load gives rows "1 - 1" to "1 - 20", and the first pull gives "2 -
     * 1" onward.
     */
    private var loads = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : BaseRecycleAdapter<String>(items, this) {
            override fun createHolder(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BaseViewHolder =
                inflateHolder(inflater, parent, R.layout.item_title)

            // The root view of item_title must be a TextView, or the cast below throws
            // ClassCastException.
            override fun bindItem(holder: BaseViewHolder, item: String, position: Int) {
                (holder.itemView as TextView).text = item
            }
        }
        val refresh = SwipeRefreshLayout(this)
        refresh.addView(list)
        refresh.setOnRefreshListener {
            load(list)
            // load runs synchronously, so the spinner is hidden as soon as the list has been
            // refilled.
            refresh.isRefreshing = false
        }
        load(list)
        setContentView(refresh)
    }

    /** Each row names the load it came from and its place in the list. */
    private fun load(list: RecyclerView) {
        loads++
        items.clear()
        items.addAll((1..20).map { "$loads - $it" })
        list.adapter!!.notifyDataSetChanged()
    }
}
