/*
 * Shows feedback images as a list of URL strings, where a null or empty entry becomes the
 * add-image button. VH inflates one item binding per row, and onBindViewHolder picks between the
 * add icon with the delete icon hidden, or the network image with the delete icon shown.
 */
package com.pririra.livesix.ui.feedback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemFeedbackImgBinding

/**
 * 意见反馈图片列表adapter，空项显示添加图片按钮
 */
class FeedbackImageAdapter constructor() : BaseQuickAdapter<String, FeedbackImageAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemFeedbackImgBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            parent,
            ItemFeedbackImgBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        if (item.isNullOrEmpty()) {
            holder.binding.ivImg.setImageResource(R.mipmap.icon_feedback_add_image)
            // INVISIBLE rather than GONE keeps the delete icon's space, so placeholder and image
            // rows lay out alike.
            holder.binding.ivDelete.visibility = View.INVISIBLE
        } else {
            // The URL is loaded with 4f rounded corners.
            holder.binding.ivImg.setNetImage(url = item, roundedCorner = 4f)
            holder.binding.ivDelete.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)
}
