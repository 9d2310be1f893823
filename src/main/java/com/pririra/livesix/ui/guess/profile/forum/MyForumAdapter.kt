/*
 * Renders a user's own forum posts as RecyclerView rows through a BaseQuickAdapter. Each row comes
 * from a VH that inflates its view binding once. onBindViewHolder then reads one ForumBean and
 * fills the issue label, title, star icon, time, summary, up to three thumbnails with a count
 * badge, and either an audit-state panel or the like, comment and view counters. Holders are
 * recycled, so each branch below sets the visibility of the views it controls instead of relying
 * on what the previous item left behind.
 */
package com.pririra.livesix.ui.guess.profile.forum

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.formatTimeForVideoComment
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemForumMineBinding
import com.pririra.livesix.ui.forum.api.bean.ForumBean

class MyForumAdapter : BaseQuickAdapter<ForumBean, MyForumAdapter.VH>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // The VH constructor inflates the row layout through its default binding argument.
        return VH(parent)
    }

    /**
     * Every field is read through safe calls, so a null item binds without throwing.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: ForumBean?) {

        holder.binding.tvPeriod.text = "${item?.period}${holder.itemView.context.getString(R.string.issue)}"
        // The latest period gets the 2e4590 background; any other value, including a null item,
        // gets the c1c1c9 one.
        holder.binding.tvPeriod.setBackgroundResource(if (item?.isLastPeriod == true) R.drawable.shape_radius_2_2e4590 else R.drawable.shape_radius_2_c1c1c9)

        // isCompete is an integer flag, and only the value 1 shows the tag.
        holder.binding.tvCompete.isVisible = item?.isCompete == 1
        holder.binding.tvTitle.text = item?.articleTitle

        // isNullOrEmpty on the safe-call chain is also true when item is null, so the star is
        // hidden in that case too.
        if (item?.starIconUrl.isNullOrEmpty()) {
            holder.binding.ivStar.isVisible = false
        } else {
            holder.binding.ivStar.isVisible = true
            holder.binding.ivStar.setNetImage(item?.starIconUrl, placeholder = null, errorHolder = null)
        }

        holder.binding.tvTime.text = item?.createTime?.formatTimeForVideoComment(holder.binding.tvTime.context)
        holder.binding.tvSummary.text = item?.articleContent

        // A null item or a missing list counts as zero photos and falls through to the final
        // branch, which hides every thumbnail and the badge.
        val photoCount = item?.picInfoList?.size ?: 0
        if (photoCount == 1) {
            holder.binding.ivPicture1.isVisible = true
            // Unused slots are made INVISIBLE rather than GONE, so they still occupy layout space.
            // Only the zero-photo branch collapses them.
            holder.binding.ivPicture2.isInvisible = true
            holder.binding.ivPicture3.isInvisible = true
            holder.binding.ivPictureCount.isInvisible = true

            holder.binding.ivPicture1.setNetImage(item?.picInfoList?.firstOrNull()?.url)
        } else if (photoCount == 2) {
            holder.binding.ivPicture1.isVisible = true
            holder.binding.ivPicture2.isVisible = true
            holder.binding.ivPicture3.isInvisible = true
            holder.binding.ivPictureCount.isInvisible = true

            holder.binding.ivPicture1.setNetImage(item?.picInfoList?.firstOrNull()?.url)
            holder.binding.ivPicture2.setNetImage(item?.picInfoList?.getOrNull(1)?.url)
        } else if (photoCount == 3) {
            holder.binding.ivPicture1.isVisible = true
            holder.binding.ivPicture2.isVisible = true
            holder.binding.ivPicture3.isVisible = true
            holder.binding.ivPictureCount.isInvisible = true

            holder.binding.ivPicture1.setNetImage(item?.picInfoList?.firstOrNull()?.url)
            holder.binding.ivPicture2.setNetImage(item?.picInfoList?.getOrNull(1)?.url)
            holder.binding.ivPicture3.setNetImage(item?.picInfoList?.getOrNull(2)?.url)
        } else if (photoCount >= 4) {
            holder.binding.ivPicture1.isVisible = true
            holder.binding.ivPicture2.isVisible = true
            holder.binding.ivPicture3.isVisible = true
            holder.binding.ivPictureCount.isVisible = true

            holder.binding.ivPictureCount.text = holder.binding.ivPictureCount.context.getString(R.string.total_picture, photoCount)
            holder.binding.ivPicture1.setNetImage(item?.picInfoList?.firstOrNull()?.url)
            holder.binding.ivPicture2.setNetImage(item?.picInfoList?.getOrNull(1)?.url)
            holder.binding.ivPicture3.setNetImage(item?.picInfoList?.getOrNull(2)?.url)
        } else {
            holder.binding.ivPicture1.isVisible = false
            holder.binding.ivPicture2.isVisible = false
            holder.binding.ivPicture3.isVisible = false
            holder.binding.ivPictureCount.isVisible = false
        }

        // auditStatus 1 means under review and 2 means rejected. Any other value, including null,
        // is handled as approved.
        when (item?.auditStatus) {
            1 -> {//审核中
                holder.binding.llState.isVisible = true
                holder.binding.tvReviewReason.isVisible = false
                // The counter buttons are hidden while a post is in review, so their stale values
                // from a recycled row are never seen.
                holder.binding.llButtons.isVisible = false
                holder.binding.ivReviewIcon.setImageResource(R.drawable.icon_reviewing)
                holder.binding.tvReviewTitle.setText(R.string.video_under_review)
            }
            2 -> {//不通过
                holder.binding.llState.isVisible = true
                holder.binding.tvReviewReason.isVisible = true
                holder.binding.llButtons.isVisible = false
                holder.binding.ivReviewIcon.setImageResource(R.drawable.icon_review_fail)
                holder.binding.tvReviewTitle.setText(R.string.video_under_review_fail)
            }
            else -> {//通过
                holder.binding.llState.isVisible = false
                holder.binding.llButtons.isVisible = true

                // isThumbUp is an integer flag; only 1 puts the icon and the count into the
                // selected state, which switches any state-dependent drawables or colors.
                val isThumbUp = item?.isThumbUp == 1
                val thumbUpCount = item?.thumbsUpCount ?: 0
                val commentCount = item?.commentCount ?: 0
                val clickCount = item?.clickCount ?: 0

                holder.binding.ivThumbUp.isSelected = isThumbUp
                holder.binding.tvThumbUp.isSelected = isThumbUp

                // A zero count hides its number instead of showing 0. For example, thumbsUpCount 0
                // hides tvThumbUp, and 12 shows "12".
                if (thumbUpCount > 0) {
                    holder.binding.tvThumbUp.isVisible = true
                    holder.binding.tvThumbUp.text = thumbUpCount.toString()
                } else {
                    holder.binding.tvThumbUp.isVisible = false
                }
                if (commentCount > 0) {
                    holder.binding.tvComment.isVisible = true
                    holder.binding.tvComment.text = commentCount.toString()
                } else {
                    holder.binding.tvComment.isVisible = false
                }
                if (clickCount > 0) {
                    holder.binding.tvViews.isVisible = true
                    holder.binding.tvViews.text = clickCount.toString()
                } else {
                    holder.binding.tvViews.isVisible = false
                }
            }
        }
    }

    /**
     * Passing attachToRoot false gives the row the parent's layout params without adding it,
     * because RecyclerView attaches rows itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemForumMineBinding = ItemForumMineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
