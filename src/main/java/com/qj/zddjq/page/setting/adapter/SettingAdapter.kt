/*
 * Binds each settings row to the item_settting layout through data binding and shows a divider
 * under every row but the last.
 */
package com.qj.zddjq.page.setting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mc.ldq.R
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.qj.zddjq.data.SettingBean
import com.qj.zddjq.databinding.ItemSetttingBinding

class SettingAdapter(list: MutableList<SettingBean>, context: Context) :
    BaseRecycleAdapter<SettingBean>(list, context) {
    override fun createHolder(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BaseViewHolder {
        return inflateHolder(inflater, parent, R.layout.item_settting)
    }

    override fun bindItem(holder: BaseViewHolder, item: SettingBean, pos: Int) {
        val binding = holder.getBinding<ItemSetttingBinding>()
        binding.setSetting(item)
        // The divider of the last row is hidden
        if (pos == items.size - 1) {
            // INVISIBLE keeps the line's space, so the last row keeps the same height as the
            // others.
            binding.itemLine.visibility = View.INVISIBLE
        } else {
            // The divider is set back to visible because holders are recycled: one that showed the
            // last row may later show another. With seven rows, only pos 6 hides it.
            binding.itemLine.visibility = View.VISIBLE
        }
    }
}
