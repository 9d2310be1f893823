/*
 * Shows each label as a "# name" topic row in a BaseQuickAdapter list. onCreateViewHolder builds a
 * VH that inflates its own binding from the parent, and onBindViewHolder sets only the topic text.
 */
package com.pririra.livesix.ui.shortvideo.publishvideo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemVideoTopicBinding
import com.pririra.livesix.ui.shortvideo.bean.LabelListResponseBean

class LabelAdapter : BaseQuickAdapter<LabelListResponseBean.Label, LabelAdapter.VH>() {

    /**
     * The default binding argument inflates with attachToRoot false, so RecyclerView attaches the
     * row itself; the kept binding lets binding skip view lookups.
     */
    class VH(parent: ViewGroup, val binding: ItemVideoTopicBinding
    = ItemVideoTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)):RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        /**
         * viewType is ignored, so every row uses one layout.
         */
        return VH(parent = parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: LabelListResponseBean.Label?
    ) {
        // A null item or a missing name shows as a bare "# ".
        holder.binding.tvTopic.text = "# ${item?.labelName ?: ""}"
    }
}
