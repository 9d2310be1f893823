/*
 * Binds each ForumBean in a BaseQuickAdapter list to an ItemForumBinding row: author avatar and
 * nickname, post time, issue label, competition tag, title, star icon, summary, picture
 * thumbnails, and like, comment and view counters. onCreateViewHolder creates a VH that inflates
 * the row layout once. onBindViewHolder then rewrites the row's views on every bind. Rows are
 * recycled, so every branch sets visibility explicitly for each view it touches and never relies
 * on the state left by a previous item. A null item leaves text fields empty and hides the
 * counters.
 */
package com.pririra.livesix.ui.forum.home.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.formatTimeForVideoComment
import com.f.l.y.common.tools.ext.setNetImage
import androidx.recyclerview.widget.RecyclerView
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemForumBinding
import com.pririra.livesix.ui.forum.api.bean.ForumBean
import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean

class ForumAdapter : BaseQuickAdapter<ForumBean, ForumAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    /**
     * The default argument inflates the layout with attachToRoot false, because RecyclerView
     * attaches the row itself; callers pass only the parent.
     */
    class VH(parent: ViewGroup, val binding: ItemForumBinding = ItemForumBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ForumBean?) {
        holder.binding.ivAvatar.setNetImage(
            url = item?.userAvatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        holder.binding.tvNickname.text = item?.userNickName
        // When createTime is null the text is set to null, which clears any time left over from
        // the previous item bound to this row.
        holder.binding.tvTime.text = item?.createTime?.let {
            it.formatTimeForVideoComment(holder.binding.tvTime.context)
        }
        // A period of 12 shows "12" followed by the issue string. A null period shows only the
        // issue string.
        holder.binding.tvPeriod.text = "${item?.period ?: ""}${holder.itemView.context.getString(R.string.issue)}"
        // A null isLastPeriod counts as false and selects the grey-named background.
        holder.binding.tvPeriod.setBackgroundResource(
            if (item?.isLastPeriod == true) R.drawable.shape_radius_2_2e4590 else R.drawable.shape_radius_2_c1c1c9
        )
        holder.binding.tvCompete.visibility =
            if (item?.isCompete == 1) View.VISIBLE else View.GONE
        holder.binding.tvTitle.text = item?.articleTitle
        // A null item or a null or empty URL hides the star instead of loading it.
        if (!item?.starIconUrl.isNullOrEmpty()) {
            holder.binding.ivStar.isVisible = true
            // The star icon is loaded without placeholder or error images
            holder.binding.ivStar.setNetImage(
                url = item?.starIconUrl,
                placeholder = null,
                errorHolder = null
            )
        } else {
            holder.binding.ivStar.isVisible = false
        }
        holder.binding.tvSummary.text = item?.articleContent
        // The picture count picks one of five layouts. In the one-to-three layouts, unused slots
        // are made invisible rather than gone, so the shown thumbnails keep their positions.
        val imgSize = item?.picInfoList?.size ?: 0
        when {
            imgSize == 1 -> {
                holder.binding.ivPicture1.isVisible = true
                holder.binding.ivPicture2.isInvisible = true
                holder.binding.ivPicture3.isInvisible = true
                holder.binding.ivPictureCount.isInvisible = true
                holder.binding.ivPicture1.setNetImage(url = item?.picInfoList?.firstOrNull()?.url)
            }
            imgSize == 2 -> {
                holder.binding.ivPicture1.isVisible = true
                holder.binding.ivPicture2.isVisible = true
                holder.binding.ivPicture3.isInvisible = true
                holder.binding.ivPictureCount.isInvisible = true
                holder.binding.ivPicture1.setNetImage(url = item?.picInfoList?.firstOrNull()?.url)
                holder.binding.ivPicture2.setNetImage(url = item?.picInfoList?.getOrNull(1)?.url)
            }
            imgSize == 3 -> {
                holder.binding.ivPicture1.isVisible = true
                holder.binding.ivPicture2.isVisible = true
                holder.binding.ivPicture3.isVisible = true
                holder.binding.ivPictureCount.isInvisible = true
                holder.binding.ivPicture1.setNetImage(url = item?.picInfoList?.firstOrNull()?.url)
                holder.binding.ivPicture2.setNetImage(url = item?.picInfoList?.getOrNull(1)?.url)
                holder.binding.ivPicture3.setNetImage(url = item?.picInfoList?.getOrNull(2)?.url)
            }
            // With four or more pictures, only the first three thumbnails are shown. The count
            // label receives the full size, so 7 pictures give three thumbnails plus a label
            // formatted with 7.
            imgSize >= 4 -> {
                holder.binding.ivPicture1.isVisible = true
                holder.binding.ivPicture2.isVisible = true
                holder.binding.ivPicture3.isVisible = true
                holder.binding.ivPictureCount.isVisible = true
                holder.binding.ivPictureCount.text = holder.binding.ivPictureCount.context.getString(R.string.total_picture, imgSize)
                holder.binding.ivPicture1.setNetImage(url = item?.picInfoList?.firstOrNull()?.url)
                holder.binding.ivPicture2.setNetImage(url = item?.picInfoList?.getOrNull(1)?.url)
                holder.binding.ivPicture3.setNetImage(url = item?.picInfoList?.getOrNull(2)?.url)
            }
            else -> {
                holder.binding.ivPicture1.isVisible = false
                holder.binding.ivPicture2.isVisible = false
                holder.binding.ivPicture3.isVisible = false
                holder.binding.ivPictureCount.isVisible = false
            }
        }
        // Only the value 1 marks the post as liked; null or any other number leaves both the icon
        // and the count unselected.
        val thumbUp = item?.isThumbUp == 1
        holder.binding.ivThumbUp.isSelected = thumbUp
        holder.binding.tvThumbUp.isSelected = thumbUp
        val thumbsUpCount = item?.thumbsUpCount ?: 0
        // A count of zero or below hides the number rather than showing 0. The comment and view
        // counters below follow the same rule.
        if (thumbsUpCount > 0) {
            holder.binding.tvThumbUp.isVisible = true
            holder.binding.tvThumbUp.text = thumbsUpCount.toString()
        } else {
            holder.binding.tvThumbUp.isVisible = false
        }
        val commentCount = item?.commentCount ?: 0
        if (commentCount > 0) {
            holder.binding.tvComment.isVisible = true
            holder.binding.tvComment.text = commentCount.toString()
        } else {
            holder.binding.tvComment.isVisible = false
        }
        val clickCount = item?.clickCount ?: 0
        if (clickCount > 0) {
            holder.binding.tvViews.isVisible = true
            // A null clickCount becomes 0 and is therefore hidden.
            holder.binding.tvViews.text =  clickCount.toString()
        } else {
            holder.binding.tvViews.isVisible = false
        }
    }
}
