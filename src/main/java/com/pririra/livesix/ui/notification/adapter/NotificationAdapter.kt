/*
 * Fills one list row for each notification: an icon chosen by type, an unread marker, the title,
 * the creation date and the message followed by a prompt to open the details. Each VH inflates its
 * own ItemNotificationBinding, and binding writes only into those views.
 */
package com.pririra.livesix.ui.notification.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setDiffColorText
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemNotificationBinding
import com.pririra.livesix.ui.notification.api.bean.NotificationResponseBean

class NotificationAdapter : BaseQuickAdapter<NotificationResponseBean.NotificationBean, NotificationAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: NotificationResponseBean.NotificationBean?) {
        // A null item returns early, so the row keeps whatever a previous bind put in it.
        if (item == null) return
        holder.binding.ivIcon.setImageResource(item.getTypeIconResId())
        holder.binding.ivNewNotification.isVisible = item.isUnRead
        holder.binding.tvTitle.text = item.title
        // The date is shown as year.month.day. A null createTime sets the date text to null.
        holder.binding.tvDate.text = item.createTime?.let { it.getFormatDate("yyyy.MM.dd") }
        holder.binding.tvDec.text = item.message
        val clickText = context.getString(R.string.click_to_detail)
        // The two text segments match the two colors by index: the message uses the first color
        // and the click prompt the second. A null message becomes empty, so only the prompt shows.
        holder.binding.tvDec.setDiffColorText(mutableListOf(item.message ?: "", " $clickText"
        ), mutableListOf(R.color.color_4B4B55,
            R.color.color_2E4590
        ))
    }

    /**
     * Inflates the row without attaching it to the parent, because RecyclerView adds the view
     * itself.
     */
    class VH(parent: ViewGroup, val binding: ItemNotificationBinding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
