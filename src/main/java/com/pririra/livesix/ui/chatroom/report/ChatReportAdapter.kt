/*
 * Binds report reasons to rows, each with a title, a description and a check icon. The icon's
 * selected state, and whether the description is visible, both follow the item's isSelected flag.
 * The activity changes that flag directly on the items and then rebinds the list.
 */
package com.pririra.livesix.ui.chatroom.report

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemChatReportBinding

class ChatReportAdapter : BaseQuickAdapter<ChatReportAdapter.ReportBean, ChatReportAdapter.VH>() {

    /**
     * isSelected is a var so it can be changed in place. Because this is a data class, its value
     * also counts in equality.
     */
    data class ReportBean(val type: Int, val title: String, val des: String, var isSelected: Boolean)
    class VH(parent: ViewGroup, val binding: ItemChatReportBinding = ItemChatReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ReportBean?) {
        holder.binding.tvTitle.text = item?.title
        holder.binding.tvDes.text = item?.des
        // A null item is treated as unselected, and its texts are set to null.
        val isSelected = item?.isSelected == true
        holder.binding.ivCheck.isSelected = isSelected
        // The description is only shown for the selected item
        holder.binding.tvDes.isVisible = isSelected
    }
}
