/*
 * Binds ToolBean entries into RecyclerView rows: onCreateViewHolder builds a VH that inflates
 * ItemToolBinding, and onBindViewHolder loads backendImage into ivCover and name into tvName.
 */
package com.pririra.livesix.ui.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemToolBinding
import com.pririra.livesix.ui.tools.api.bean.ToolBean
import androidx.recyclerview.widget.RecyclerView

class ToolsAdapter :
    BaseQuickAdapter<ToolBean, ToolsAdapter.VH>() {

    /**
     * The binding is inflated by default from the parent with attachToRoot false, because
     * RecyclerView attaches the row view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemToolBinding = ItemToolBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ToolBean?) {
        /**
         * A null item skips binding, so a recycled row keeps its previous content.
         */
        item?.let {
            holder.binding.apply {
                ivCover.setNetImage(it.backendImage)
                tvName.text = it.name
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
