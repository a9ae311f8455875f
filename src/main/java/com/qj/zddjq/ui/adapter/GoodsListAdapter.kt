/*
 * Shows VipPackageItem entries as a single-choice list. selectedItem holds the chosen entry. A row
 * tap, or the first load with nothing chosen, sets it and reports it to the listener. A full
 * redraw then marks the chosen row by setting isSelected on its ll_goods layout.
 */
package com.qj.zddjq.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mc.ldq.R
import com.qj.zddjq.R.id
import com.qj.zddjq.data.beans.VipPackageItem
import com.qj.zddjq.widgets.BoldTextView

class GoodsListAdapter(private val context: Context, private val listener: GoodsClickListener) :
    RecyclerView.Adapter<GoodsListAdapter.MainHolder>() {
    private val items: ArrayList<VipPackageItem> = ArrayList()
    /**
     * Compared with equals while binding. It is kept across updateItems, so a reload keeps the
     * earlier choice.
     */
    private var selectedItem: VipPackageItem? = null

    interface GoodsClickListener {
        fun onItemSelected(item: VipPackageItem)
    }

    inner class MainHolder(item: View) : RecyclerView.ViewHolder(item) {
        init {
            // Set once per holder, so the market price always shows struck through. Assigning the
            // flag replaces any other paint flags on that text.
            item.findViewById<TextView>(id.market_price).paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            item.setOnClickListener { v: View? ->
                selectedItem = items[layoutPosition]
                listener.onItemSelected(selectedItem!!)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * A null list clears all rows, and elements are copied in.
     */
    fun updateItems(data: List<VipPackageItem>?) {
        items.clear()
        if (data != null) {
            items.addAll(data)
        }
        // Picks the first entry only when nothing is chosen yet. For example, a first load of [A,
        // B] selects A and calls the listener. A later load of [C] keeps the old choice, so no row
        // is highlighted.
        if (selectedItem == null && items.isNotEmpty()) {
            selectedItem = items[0]
            listener.onItemSelected(selectedItem!!)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MainHolder, position: Int) {
        val item = items[position]
        // The first row gets the dp_15 left margin and the last row the dp_15 right margin. Every
        // inner gap uses dp_3 on each side, and a lone row gets dp_15 on both sides.
        val leftMargin: Int = if (position == 0) {
            context.resources.getDimensionPixelSize(R.dimen.dp_15)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.dp_3)
        }
        val rightMargin: Int = if (position == itemCount - 1) {
            context.resources.getDimensionPixelSize(R.dimen.dp_15)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.dp_3)
        }
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.leftMargin = leftMargin
        layoutParams.rightMargin = rightMargin
        // Reassigning the params makes the new margins take effect.
        holder.itemView.layoutParams = layoutParams
        holder.itemView.findViewById<BoldTextView>(id.tv_price).text = item.price.toString()
        holder.itemView.findViewById<TextView>(id.market_price).text = item.oriPrice.toString()
        holder.itemView.findViewById<BoldTextView>(id.name).text = item.goodsName
        holder.itemView.findViewById<TextView>(id.info).text = item.badge
        // The badge is hidden when it is null or empty.
        holder.itemView.findViewById<TextView>(id.info).visibility =
            if (TextUtils.isEmpty(item.badge)) View.GONE else View.VISIBLE
        holder.itemView.findViewById<LinearLayout>(id.ll_goods).isSelected = (selectedItem == item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainHolder {
        val layoutInflater = LayoutInflater.from(context)
        val layout = layoutInflater.inflate(R.layout.item_goods, parent, false)
        return MainHolder(layout)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
