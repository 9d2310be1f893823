/*
 * Binds library entries to list rows, showing the nickname, the formatted creation time, the
 * title, the thumb-up state and the thumb-up and comment counts. A count of zero, or a missing
 * one, is shown as a label string instead of a number. VH inflates its own binding from the
 * parent, so onCreateViewHolder only passes the parent along.
 */
package com.pririra.livesix.ui.library.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.getFormatDate
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemLibraryListBinding
import com.pririra.livesix.ui.library.api.bean.LibraryDetailListResponseBean

/**
 * Describe: 资源库图片列表适配器
 */
class LibraryDetailListAdapter :
    BaseQuickAdapter<LibraryDetailListResponseBean.LibraryDetailBean, LibraryDetailListAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: LibraryDetailListResponseBean.LibraryDetailBean?) {
        holder.binding.tvTitle.text = item?.userNickname
        // The time is formatted with the pattern "yyyy-MM-dd HH:mm". A null item or null
        // createTime leaves the text null.
        holder.binding.tvTime.text = item?.createTime?.getFormatDate("yyyy-MM-dd HH:mm")
        holder.binding.tvContent.text=item?.title
        // A null item or a null isThumbUp leaves the icon unselected.
        holder.binding.ivThumbUp.isSelected = item?.isThumbUp == true
        val thumbUpCount = item?.thumbUpCount ?: 0
        // For example, a count of 5 shows "5", while 0 or null shows the picture_like string.
        if (thumbUpCount != 0) {
            holder.binding.tvThumbUp.text = thumbUpCount.toString()
        } else {
            holder.binding.tvThumbUp.text = holder.binding.tvThumbUp.context.getString(R.string.picture_like)
        }
        val commentCount = item?.commentCount ?: 0
        if (commentCount != 0) {
            holder.binding.tvComment.text = commentCount.toString()
        } else {
            holder.binding.tvComment.text =
                holder.binding.tvComment.context.getString(R.string.picture_comment)
        }
    }

    /**
     * The binding is inflated with attachToParent false, because RecyclerView attaches the row
     * view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemLibraryListBinding = ItemLibraryListBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
