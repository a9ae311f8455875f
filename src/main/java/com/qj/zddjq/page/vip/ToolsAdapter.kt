/*
 * Binds each ToolsBean to the item_tools_2 layout through data binding, for the four-column tool
 * grid in VipActivity.
 */
package com.qj.zddjq.page.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mc.ldq.R
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.qj.zddjq.data.ToolsBean
import com.qj.zddjq.databinding.ItemTools2Binding

class ToolsAdapter(list: List<ToolsBean>, context: Context) : BaseRecycleAdapter<ToolsBean>(list, context) {

    /**
     * The layoutRes argument is ignored, so every row uses item_tools_2 whatever the base adapter
     * passes in.
     */
    override fun createHolder(inflater: LayoutInflater, layoutRes: Int, parent: ViewGroup): BaseViewHolder {
        return inflateHolder(inflater, parent, R.layout.item_tools_2)
    }

    override fun bindItem(holder: BaseViewHolder, item: ToolsBean, position: Int) {
        holder.getBinding<ItemTools2Binding>().tools = item
    }
}
