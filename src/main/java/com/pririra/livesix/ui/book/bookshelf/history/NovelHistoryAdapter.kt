/*
 * Binds reading-history novels into list rows, one row per item, showing the cover with
 * placeholder and error drawables, the name, a relative last-read time, and a bookshelf button
 * whose selected state and label follow collectStatus. VH inflates its own row binding from the
 * parent, so onCreateViewHolder only has to pass the parent along.
 */
package com.pririra.livesix.ui.book.bookshelf.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.formatTimeForVideoComment
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemBookshelfHistoryBinding
import com.pririra.livesix.ui.book.api.bean.NovelBean

class NovelHistoryAdapter : BaseQuickAdapter<NovelBean,NovelHistoryAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int):VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: NovelBean?) {
        holder.binding.ivCover.setNetImage(item?.cover, placeholder = R.drawable.icon_placeholder_dark_book_item,
            errorHolder = R.drawable.icon_error_dark_book_item)
        holder.binding.tvName.text = item?.name

        var timeDes = ""
        // Any exception from converting or formatting the time is caught, so the description stays
        // empty instead of failing the whole bind.
        try {
            val readTime = item?.lastReadTime?.toLong()
            if (readTime != null) {
                timeDes = readTime.formatTimeForVideoComment(holder.binding.tvName.context) ?: ""
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        holder.binding.tvDes.text = timeDes
        // Only collectStatus 1 counts as added; a null item or any other value shows the add label
        // and leaves the button unselected.
        val isAdded = item?.collectStatus == 1
        holder.binding.tvAddBookshelf.isSelected = isAdded
        if(isAdded){
            holder.binding.tvAddBookshelf.setText(R.string.added_bookshelf)
        }else{
            holder.binding.tvAddBookshelf.setText(R.string.add_to_bookshelf)
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemBookshelfHistoryBinding = ItemBookshelfHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
