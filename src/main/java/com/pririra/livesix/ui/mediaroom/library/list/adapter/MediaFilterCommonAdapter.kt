/*
 * Shows plain-text filter options, binding each item's root view to a bean's text and selected
 * state. Selection lives in each bean's mutable flag, not in the adapter, so callers change the
 * flags and rebind. getSelectedFilter then reads the text of the first flagged bean.
 */
package com.pririra.livesix.ui.mediaroom.library.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemMediaFliterBinding

class MediaFilterCommonAdapter :
    BaseQuickAdapter<MediaFilterCommonAdapter.MediaFilterCommonBean, MediaFilterCommonAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MediaFilterCommonBean?
    ) {
        holder.binding.root.text = item?.text
        // A null item and a false flag both render as unselected.
        holder.binding.root.isSelected = item?.isSelected == true
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    fun getSelectedFilter(): String? {
        // If several beans are flagged, the first in list order wins; returns null when none is
        // flagged.
        return items.firstOrNull { it.isSelected }?.text
    }

    /**
     * The binding is inflated with attachToParent false because RecyclerView attaches the item
     * view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemMediaFliterBinding = ItemMediaFliterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * isSelected is a var so a selection can be changed in place without replacing the bean.
     */
    data class MediaFilterCommonBean(val text: String, var isSelected: Boolean)

}
