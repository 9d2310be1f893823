/*
 * Binds VideoBean items into list cells showing a thumbnail, the like state and count, an audit
 * tag, and markers for item type and pinned state. The base adapter calls onCreateViewHolder to
 * inflate one VH per cell and onBindViewHolder for each position.
 */
package com.pririra.livesix.ui.guess.profile.video

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemMyVideoBinding
import com.pririra.livesix.ui.shortvideo.bean.VideoBean

/**
 * 我的视频适配器
 */
class MyVideoAdapter : BaseQuickAdapter<VideoBean, MyVideoAdapter.VH>() {

    /**
     * The binding defaults to a fresh inflation into parent without attaching, so callers pass
     * only the parent.
     */
    class VH(parent: ViewGroup,
             val binding: ItemMyVideoBinding = ItemMyVideoBinding.inflate(
                 LayoutInflater.from(parent.context), parent, false)
    ): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * A null item binds as not liked, with a count of 0 and every tag hidden.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: VideoBean?) {
        holder.binding.ivImage.setNetImage(item?.thumbnailUrl)

        holder.binding.ivThumbUp.isSelected = item?.thumbUp == true
        holder.binding.tvThumbUpCount.text = "${item?.thumbUpCount ?: 0}"

        // Every branch sets the tag's visibility, so a recycled cell never keeps the tag of the
        // item it showed before. Status 1 gets the under-review style, 2 gets the failed style,
        // and any other value hides the tag.
        when (item?.auditStatus) {
            1 -> {
                holder.binding.tvReviewState.run {
                    visibility = View.VISIBLE
                    setText(R.string.tag_video_under_review)
                    setBackgroundResource(R.drawable.shape_radius_4_c7ffffff)
                    setTextColor(Color.parseColor("#1e232d"))
                }
            }
            2 -> {
                holder.binding.tvReviewState.run {
                    visibility = View.VISIBLE
                    setText(R.string.tag_video_under_review_fail)
                    setBackgroundResource(R.drawable.shape_radius_4_c7e12d2d)
                    setTextColor(Color.parseColor("#ffffff"))
                }
            }
            else -> {
                holder.binding.tvReviewState.visibility = View.GONE
            }
        }

        holder.binding.ivImageText.visibility = if (item?.dataType == 11) View.VISIBLE else View.GONE

        holder.binding.tvTop.visibility = if (item?.isTop == true) View.VISIBLE else View.GONE
    }

}
