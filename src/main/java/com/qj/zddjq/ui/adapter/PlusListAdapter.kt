/*
 * Shows PlusItemBean entries as item_plus rows, each with an icon loaded by Glide and a title.
 * updateItems replaces the adapter's copy of the list and redraws all rows.
 */
package com.qj.zddjq.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mc.ldq.R
import com.qj.zddjq.R.id
import com.qj.zddjq.data.beans.PlusItemBean

class PlusListAdapter(private val context: Context) : RecyclerView.Adapter<PlusListAdapter.MainHolder>() {
    private val items: ArrayList<PlusItemBean> = ArrayList()

    inner class MainHolder(item: View) : RecyclerView.ViewHolder(item)

    /**
     * A null list clears all rows, and elements are copied in.
     */
    fun updateItems(data: List<PlusItemBean>?) {
        items.clear()
        if (data != null) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MainHolder, position: Int) {
        val item = items[position]
        // DiskCacheStrategy.ALL keeps both the fetched source and the decoded result on disk.
        // Loading into a recycled view cancels that view's earlier request.
        Glide.with(context).load(item.icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.itemView.findViewById<ImageView>(id.icon));
        holder.itemView.findViewById<TextView>(id.title).text = item.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainHolder {
        val layoutInflater = LayoutInflater.from(context)
        val layout = layoutInflater.inflate(R.layout.item_plus, parent, false)
        return MainHolder(layout)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
