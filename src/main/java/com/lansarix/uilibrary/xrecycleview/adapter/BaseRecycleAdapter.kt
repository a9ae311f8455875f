/*
 * An abstract RecyclerView adapter over a fixed list that uses data-binding holders. Subclasses
 * create holders in createHolder and fill them in bindItem. When clickEnabled is set,
 * onCreateViewHolder attaches click and long-click handlers once per holder. Each handler reads
 * the holder's position when the event fires and uses isTitlePosition to send it to either the
 * title listeners or the item listeners. A listener that is still null makes the event do nothing.
 */
package com.lansarix.uilibrary.xrecycleview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import viewext.clickCommonTask
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder

abstract class BaseRecycleAdapter<E>(
    val items: List<E>,
    val context: Context,
    val clickEnabled :Boolean = true
): RecyclerView.Adapter<BaseViewHolder>() {


    interface TitleClickListener{
        fun onTitleClick(position: Int)
    }

    interface TitleLongClickListener{
        fun onTitleLongClick(position: Int)
    }

    interface ItemClickListener<E>{
        fun onItemClick(position: Int,item :E,v: View)
    }

    interface ItemLongClickListener{
        fun onItemLongClick(position: Int)
    }





    /**
     * By default every position counts as an item. Override this so that clicks at chosen
     * positions go to the title listeners instead.
     */
    open fun isTitlePosition(position: Int): Boolean = false

    var mTitleClickListener: TitleClickListener? = null

    var mTitleLongClickListener: TitleLongClickListener? = null


    var mItemClickListener: ItemClickListener<E>? = null

    var mItemLongClickListener: ItemLongClickListener? = null


    /**
     * A helper for createHolder implementations. It inflates with attachToRoot false, because
     * RecyclerView attaches holder views itself.
     */
    fun inflateHolder(inflater: LayoutInflater,parent:ViewGroup,@LayoutRes layoutRes:Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,layoutRes,parent,false)
        return BaseViewHolder(binding)
    }

    abstract fun createHolder(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BaseViewHolder

    abstract fun bindItem(holder: BaseViewHolder, item: E, position: Int)

    /**
     * The id is just the position, for example 3 becomes 3L, so an item's id changes whenever it
     * moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The bound position; the click handlers ask the holder for its current one
        holder.itemView.tag = position
        bindItem(holder, items[position], position)
    }

    override fun getItemCount(): Int = items.size



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        val baseViewHolder = createHolder(inflater, viewType, parent)
        if (clickEnabled){
            baseViewHolder.itemView.clickCommonTask {

                // The position is read at event time, not captured here, because one holder is
                // rebound to many positions over its life.
                val currentPosition = baseViewHolder.adapterPosition

                if (this.isTitlePosition(currentPosition)){
                    mTitleClickListener?.onTitleClick(currentPosition)
                }else{
                    mItemClickListener?.onItemClick(currentPosition,items[currentPosition],it)
                }

            }


            baseViewHolder.itemView.setOnLongClickListener { v ->
                val currentPosition = baseViewHolder.adapterPosition

                if (this.isTitlePosition(currentPosition)){
                    mTitleLongClickListener?.onTitleLongClick(currentPosition)
                }else{
                    mItemLongClickListener?.onItemLongClick(currentPosition)
                }
                // Returning true consumes every long click, even when no long-click listener is
                // set.
                true
            }
        }
        return baseViewHolder
    }





}
