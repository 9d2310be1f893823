/*
 * Binds each NovelBean into a bookshelf row: cover image, name, a label showing either the
 * finished text or a chapter count, a reading-progress line, and a check mark shown only in
 * multi-select mode. Selection state lives on the items themselves in _isSeleceted. Because of
 * that, updateCheckable clears it on every item and rebinds the whole list, and getSelectedCount
 * reads it back by counting the flagged items.
 */
package com.pririra.livesix.ui.book.bookshelf.bookshelf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemBookshelfBinding
import com.pririra.livesix.ui.book.api.bean.NovelBean
import com.pririra.livesix.utils.toPercentageOf

class BookshelfAdapter : BaseQuickAdapter<NovelBean, BookshelfAdapter.VH>() {

    var isCheckable: Boolean = false

    fun updateCheckable(checkable: Boolean) {
        isCheckable = checkable

        items.forEach {
            it._isSeleceted = false
        }
        notifyDataSetChanged()
    }

    fun getSelectedCount(): Int {
        return items.count { it._isSeleceted == true }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: NovelBean?) {
        holder.binding.ivCover.setNetImage(item?.cover, 0f, 0f, 0f, 0f, 0f, false, false, null, R.drawable.icon_placeholder_dark_book_item, R.drawable.icon_error_dark_book_item)
        holder.binding.tvName.text = item?.name

        //标签
        if (item != null && item.isFinish == 1) {
            holder.binding.tvLabel.isVisible = true
            holder.binding.tvLabel.text = holder.binding.tvLabel.context.getString(R.string.book_finish)
        } else {
            // Prefers the count inside chapterVO and falls back to the item's own chapterCount; a
            // null or zero result hides the label.
            val chapterCount = item?.chapterVO?.chapterCount ?: item?.chapterCount
            if (chapterCount == null || chapterCount == 0) {
                holder.binding.tvLabel.isGone = true
            } else {
                holder.binding.tvLabel.isVisible = true
                holder.binding.tvLabel.text = holder.binding.tvLabel.context.getString(R.string.update_chapter_num, chapterCount)
            }
        }

        //阅读进度描述
        val index = item?.chapterVO?.index
        if (index == null) {
            holder.binding.tvDes.text = holder.binding.tvDes.context.getString(R.string.not_read)
        } else {
            // A null or zero chapter count is shown as not read, so toPercentageOf below only ever
            // receives a positive count.
            if (item?.chapterVO?.chapterCount == null || item.chapterVO!!.chapterCount == 0) {
                holder.binding.tvDes.text = holder.binding.tvDes.context.getString(R.string.not_read)
            } else {
                val chapterNumber = index + 1
                // Example: index 4 of 10 chapters gives chapterNumber 5, which differs from 10, so
                // the progress text uses 5.toPercentageOf(10); index 9 gives 10, equal to the
                // count, so ready_read is shown instead.
                if (item.chapterVO!!.chapterCount == null || chapterNumber != item.chapterVO!!.chapterCount) {
                    holder.binding.tvDes.text = holder.binding.tvDes.context.getString(R.string.read_chapter_num, (index + 1).toPercentageOf(item.chapterVO!!.chapterCount!!))
                } else {
                    holder.binding.tvDes.text = holder.binding.tvDes.context.getString(R.string.ready_read)
                }
            }
        }

        //多选时的选择按钮
        holder.binding.ivCheck.isVisible = isCheckable
        // A null item or an unset flag shows as unselected.
        holder.binding.ivCheck.isSelected = item?._isSeleceted == true
    }

    /**
     * Inflates its own binding from the parent's context without attaching it, since RecyclerView
     * attaches the row itself.
     */
    class VH(parent: ViewGroup, val binding: ItemBookshelfBinding = ItemBookshelfBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
