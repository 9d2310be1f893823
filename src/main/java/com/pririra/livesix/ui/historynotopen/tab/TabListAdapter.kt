/*
 * Adapter for the history type tabs: each row shows a HistoryTypeBean's name, and its selected
 * look follows the bean's _isSelected flag, so callers change selection by updating that flag and
 * rebinding the row.
 */
package com.pririra.livesix.ui.historynotopen.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemHistoryTabBinding
import com.pririra.livesix.ui.historynotopen.api.bean.HistoryTypeBean

class TabListAdapter :
    BaseQuickAdapter<HistoryTypeBean, TabListAdapter.VH>() {

    /**
     * Inflates its own row binding from the parent without attaching it, so RecyclerView can add
     * the view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemHistoryTabBinding = ItemHistoryTabBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: HistoryTypeBean?) {
        holder.binding.tvName.text = item?.name
        // A null item or a null flag both count as unselected.
        holder.binding.tvName.isSelected = item?._isSelected == true
    }
}
