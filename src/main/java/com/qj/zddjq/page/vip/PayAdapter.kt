/*
 * Binds each BuyVipDataBean to the item_pay layout through data binding, and holds a selectedIndex
 * that VipActivity reads and updates itself when the highlighted product changes.
 */
package com.qj.zddjq.page.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mc.ldq.R
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.qj.zddjq.data.BuyVipDataBean
import com.qj.zddjq.databinding.ItemPayBinding

class PayAdapter(list: List<BuyVipDataBean>, context: Context) : BaseRecycleAdapter<BuyVipDataBean>(list, context) {

    /**
     * The layoutRes argument is ignored, so every holder is inflated from item_pay.
     */
    override fun createHolder(inflater: LayoutInflater, layoutRes: Int, parent: ViewGroup): BaseViewHolder {
        return inflateHolder(inflater, parent, R.layout.item_pay)
    }

    var selectedIndex = 0

    override fun bindItem(holder: BaseViewHolder, item: BuyVipDataBean, position: Int) {
        holder.getBinding<ItemPayBinding>().buyVipData = item
    }
}
