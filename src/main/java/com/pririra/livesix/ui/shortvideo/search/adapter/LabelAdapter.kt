/*
 * Displays labels as hashtag-style text rows, one per label. The item layout's root is the text
 * view itself, and this adapter attaches no click handling of its own.
 */
package com.pririra.livesix.ui.shortvideo.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemVideoSearchLabelBinding
import com.pririra.livesix.ui.shortvideo.bean.LabelListResponseBean

class LabelAdapter : BaseQuickAdapter<LabelListResponseBean.Label, LabelAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: LabelListResponseBean.Label?,
    ) {
        // A missing item or label name still yields the prefix alone. For example, a null
        // labelName shows "# " rather than "# null".
        holder.binding.root.text = "# ${item?.labelName ?: ""}"
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemVideoSearchLabelBinding = ItemVideoSearchLabelBinding.inflate(
            LayoutInflater.from(
                parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
