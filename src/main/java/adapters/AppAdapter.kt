/*
 * Binds each ApplicationInfo to an item_instal_app row through data binding and sends the row's
 * add button to the Listener. setItems swaps the whole list but notifies nothing, so the caller
 * has to refresh the adapter afterwards.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mc.ldq.R
import com.qj.zddjq.databinding.ItemInstalAppBinding
import com.qj.zddjq.ui.model.ApplicationInfo

/** The installed apps that can be added; a tap on a row's add button hands its app to the listener. */
class AppAdapter(private val listener: Listener) : RecyclerView.Adapter<AppAdapter.Holder>() {
    interface Listener {
        fun addApp(appInfo: ApplicationInfo)
    }

    class Holder(val binding: ItemInstalAppBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<ApplicationInfo>()

    /**
     * The given list is copied into items, so later changes to the caller's list do not reach the
     * adapter.
     */
    fun setItems(list: List<ApplicationInfo>) {
        items.clear()
        items.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_instal_app, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setAppInfo(item)
        // executePendingBindings applies the new appInfo at once, before the row is laid out; the
        // title is then set straight from label.
        holder.binding.executePendingBindings()
        holder.binding.tvTitle.text = item.label
        // The lambda captures this position's item, so a recycled holder gets a new listener on
        // every bind.
        holder.binding.btnAddApp.setOnClickListener { listener.addApp(item) }
    }

    override fun getItemCount() = items.size
}
