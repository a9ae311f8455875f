/*
 * Shows a list of ApplicationInfo entries, one item_application row each. updateItems replaces the
 * adapter's own list and redraws every row. onBindViewHolder picks one of two row looks by
 * isSelected. Tapping a row's detail button passes the entry at that row's layout position to the
 * listener.
 */
package com.qj.zddjq.ui.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mc.ldq.R
import com.lansarix.uilibrary.lihang.ShadowLayout
import com.qj.zddjq.MyApplication
import com.qj.zddjq.R.id
import com.qj.zddjq.ui.model.ApplicationInfo
import icons.PackageIconLoader
import logging.Logger

class AppListAdapter(val fragment: Fragment, var listener: AppClickListener?) :
    RecyclerView.Adapter<AppListAdapter.MainHolder>() {

    /**
     * The adapter's own copy of the last list given to updateItems; row positions index straight
     * into it.
     */
    private val items: ArrayList<ApplicationInfo> = ArrayList()

    inner class MainHolder(item: View) : RecyclerView.ViewHolder(item), View.OnClickListener {
        init {
            // Only the detail button gets a click handler, so taps elsewhere on the row are not
            // handled here.
            item.findViewById<ConstraintLayout>(id.btn_detail).setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.btn_detail -> {
                    // layoutPosition must still fall inside items, so the list should only change
                    // through updateItems, which redraws at once.
                    val app = items[layoutPosition]
                    // With a null listener the tap is dropped.
                    listener?.onAppSelected(app)
                }
            }
        }
    }

    /**
     * A null list clears all rows. Elements are copied in, so later changes to the caller's list
     * show only after another updateItems call.
     */
    fun updateItems(data: List<ApplicationInfo>?) {
        items.clear()
        if (data != null) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MainHolder, position: Int) {
        val item = items[position]
        Logger.log("${item.label ?: ""} ${item.isSelected}")
        // Selected entries show the add marker instead of the icon and count. Rows are recycled,
        // so each branch resets the visibilities the other branch changes.
        if (item.isSelected) {
            holder.itemView.findViewById<ImageView>(id.icon).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(id.icon).backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    MyApplication.context,
                    R.color.main_color
                )
            )
            holder.itemView.findViewById<ShadowLayout>(id.box_count).visibility = View.INVISIBLE
            holder.itemView.findViewById<ShadowLayout>(id.img_add).visibility = View.VISIBLE
            // The add marker itself takes no clicks.
            holder.itemView.findViewById<ShadowLayout>(id.img_add).isClickable = false
        } else {
            holder.itemView.findViewById<ShadowLayout>(id.box_count).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(id.icon).visibility = View.VISIBLE
            holder.itemView.findViewById<ShadowLayout>(id.img_add).visibility = View.GONE
            holder.itemView.findViewById<TextView>(id.name).text = item.label
            // The count line is the gesture_count string formatted with item.position.
            holder.itemView.findViewById<TextView>(id.count).text = fragment.getString(R.string.gesture_count, item.position)

            // "click" and "swipe" get bundled icons. Any other value goes to PackageIconLoader,
            // and its drawable is shown as a bitmap; a null drawable leaves the image empty.
            when (item.packageName) {
                "click" -> {
                    holder.itemView.findViewById<ImageView>(id.icon).setImageResource(R.mipmap.app_click)
                }
                "swipe" -> {
                    holder.itemView.findViewById<ImageView>(id.icon).setImageResource(R.mipmap.app_swpie)
                }
                else -> {

                    val drawable: Drawable? = PackageIconLoader.getInstance().getPackageDrawable(item.packageName)
                    Logger.log()
                    // Drops the row background so only the loaded icon shows.
                    holder.itemView.findViewById<ImageView>(id.icon).setBackground(null);
                    holder.itemView.findViewById<ImageView>(id.icon).setImageBitmap(
                        PackageIconLoader.getInstance().getPackageDrawable(item.packageName)?.toBitmap()
                    )
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainHolder {
        // requireActivity throws if the fragment is not attached to an activity.
        val layoutInflater = LayoutInflater.from(fragment.requireActivity())
        val layout = layoutInflater.inflate(R.layout.item_application, parent, false)
        return MainHolder(layout)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface AppClickListener {
        fun onAppSelected(applicationInfo: ApplicationInfo)
    }
}
