/*
 * Binds notification items into RecyclerView rows. Each VH inflates the item layout, and
 * onBindViewHolder fills its binding from one VideoNotification. Read status sets the row's
 * selected state and unread dot, the type code picks an icon, and the cover decides whether a
 * thumbnail shows.
 */
package com.pririra.livesix.ui.shortvideo.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.dp
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemVideoNotificationBinding
import com.pririra.livesix.ui.shortvideo.bean.VideoNotificationResponseBean

class VideoNotificationAdapter :
    BaseQuickAdapter<VideoNotificationResponseBean.VideoNotification, VideoNotificationAdapter.VH>() {


    /**
     * context and viewType are unused, so every row uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH, position: Int, item: VideoNotificationResponseBean.VideoNotification?
    ) {
        // Only the string "1" counts as read; a null item or any other status is treated as
        // unread, so the dot shows.
        val hasRead = item?.readStatus == "1"
        holder.binding.root.isSelected = hasRead
        // Visibility is set on every bind, in every branch, because recycled holders would
        // otherwise keep a previous item's dot, icon or thumbnail.
        holder.binding.viewDot.visibility = if (!hasRead) View.VISIBLE else View.GONE
        holder.binding.ivAvatar.setNetImage(
            item?.userAvatar, isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        holder.binding.tvNickname.text = item?.nickName

        // For example, type 22 shows the comment icon; any unlisted code or a null item hides the
        // icon.
        when (item?.type) {
            1, 21, 6, 31 -> {
                holder.binding.ivType.visibility = View.VISIBLE
                holder.binding.ivType.setImageResource(R.mipmap.icon_notify_like)
            }

            2, 22, 5, 7, 32, 34 -> {
                holder.binding.ivType.visibility = View.VISIBLE
                holder.binding.ivType.setImageResource(R.mipmap.icon_notify_comment)
            }

            3, 23, 33 -> {
                holder.binding.ivType.visibility = View.VISIBLE
                holder.binding.ivType.setImageResource(R.mipmap.icon_notify_collect)
            }

            else -> {
                holder.binding.ivType.visibility = View.GONE
            }
        }
        holder.binding.tvDes.text = item?.desc
        holder.binding.tvTime.text = item?.createTime?.getFormatDate("yyyy-MM-dd HH:mm:ss")
        // A null item gives a null cover, which isNullOrEmpty treats as empty, so the thumbnail is
        // hidden.
        if (!item?.videoCover.isNullOrEmpty()) {
            holder.binding.ivImage.visibility = View.VISIBLE
            holder.binding.ivImage.setNetImage(
                item?.videoCover,
                roundedCorner = 2f.dp,
                placeholder = com.f.l.y.common.R.drawable.empty_chat_image_v,
                errorHolder = com.f.l.y.common.R.drawable.empty_chat_image_v
            )
        } else {
            holder.binding.ivImage.visibility = View.GONE
        }
    }


    class VH(parent: ViewGroup, val binding: ItemVideoNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * attachToRoot is false because RecyclerView attaches the row view itself.
         */
        constructor(parent: ViewGroup) : this(
            parent, ItemVideoNotificationBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    }

}
