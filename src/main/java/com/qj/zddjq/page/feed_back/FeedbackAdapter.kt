package com.qj.zddjq.page.feed_back

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mc.ldq.R
import com.qj.zddjq.databinding.RecyclerItemFeedbackBinding
import com.qj.zddjq.dialog.ModalDialog
import kotlin.math.min

/**
 * Holds the chosen image paths for the feedback grid and adds one add tile after them while fewer
 * than four images are held. Rows are typed by position: index items.size is the add tile (type
 * 0), and earlier indices are images (type 1). Both types inflate the same layout and only toggle
 * which views are visible. Taps on the add tile go out through OnItemClickListener, while deletes
 * are handled here after a confirm dialog.
 */
class FeedbackAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list, newest batch first; images returns this same list, not a copy, so callers see
     * later adds and removes.
     */
    private val items: MutableList<String> = ArrayList()
    private var itemClickListener: OnItemClickListener? = null
    fun addImages(images: List<String>?) {
        // New paths go in at index 0, ahead of earlier ones, and every row is rebound.
        items.addAll(0, images!!)
        notifyDataSetChanged()
    }

    // 获取当前图片列表
    val images: List<String>
        get() = items

    /**
     * One extra slot for the add tile, capped at 4: with 3 images the count is 4 and position 3 is
     * the tile; with 4 images the count stays 4, so the tile at position 4 is never shown.
     */
    override fun getItemCount(): Int {
        // 最多显示4项
        return min((items.size + 1), 4)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == items.size) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                val imgHolder = holder as ImageViewHolder
                imgHolder.bindImage(items[position])
                // 删除按钮
                imgHolder.binding.deleteView.setOnClickListener {
                    ModalDialog(mContext, "", "", "", "",
                        object : ModalDialog.ModalDialogListener {
                            override fun onCancel(modeDialog: ModalDialog?) {}
                            override fun onConfirm(modeDialog: ModalDialog?) {
                                modeDialog?.release()
                                // Removes the row at the position captured at bind time;
                                // notifyDataSetChanged rebinds every row, so the remaining
                                // listeners pick up their new positions.
                                items.removeAt(position)
                                notifyDataSetChanged()
                            }
                        }).showFullscreen()
                }
            }

            0 -> {
                val cameraHolder = holder as CameraViewHolder
                cameraHolder.showCameraTile()
                // Reports the tile's position to the listener, which the activity treats as a
                // request to pick images.
                cameraHolder.binding.root.setOnClickListener { v: View? ->
                    itemClickListener?.onItemClick(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both view types inflate the same item layout; the holder decides which of its views is
        // visible.
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.recycler_item_feedback, null)
        return if (viewType == 1) {
            ImageViewHolder(itemView)
        } else {
            CameraViewHolder(itemView)
        }
    }

    fun setItemClickListener(clickListener: OnItemClickListener?) {
        itemClickListener = clickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    // 拍照按钮样式
    inner class CameraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: RecyclerItemFeedbackBinding = RecyclerItemFeedbackBinding.bind(itemView)
        fun showCameraTile() {
            binding.imageView.visibility = View.GONE
            binding.cameraView.visibility = View.VISIBLE
            binding.deleteView.visibility = View.GONE
        }
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: RecyclerItemFeedbackBinding = RecyclerItemFeedbackBinding.bind(itemView)
        fun bindImage(path: String) {
            binding.imageView.visibility = View.VISIBLE
            binding.cameraView.visibility = View.GONE
            binding.deleteView.visibility = View.VISIBLE
            // Loads the path through Glide with corners rounded by 40 pixels.
            Glide.with(mContext).load(path).apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(40)
                )
            ).into(binding.imageView)
        }
    }
}
