/*
 * Shows TapBean entries using data binding. createHolder inflates item_rv_tap for a row, and
 * bindItem hands the entry to the layout's tap variable, so the layout's binding expressions do
 * all the display work.
 */
package com.qj.zddjq.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mc.ldq.R
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.qj.zddjq.data.TapBean
import com.qj.zddjq.databinding.ItemRvTapBinding

class RvTapAdapter(
    list: List<TapBean>,
    context: Context
) : BaseRecycleAdapter<TapBean>(list, context) {
    override fun createHolder(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BaseViewHolder {
        return inflateHolder(inflater, parent, R.layout.item_rv_tap)
    }

    override fun bindItem(holder: BaseViewHolder, t: TapBean, pos: Int) {
        holder.getBinding<ItemRvTapBinding>().tap = t
    }
}
