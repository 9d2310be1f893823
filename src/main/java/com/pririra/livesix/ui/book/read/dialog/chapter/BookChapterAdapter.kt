/*
 * Shows chapter rows in a list and colours each one from the current reader colour theme. Each
 * bind reads the theme, chooses the selected or normal title colour from the item's _isSelected
 * flag, and tints the divider and arrow from the same theme.
 */
package com.pririra.livesix.ui.book.read.dialog.chapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemBookChapterBinding
import com.pririra.livesix.ui.book.api.bean.ChapterListResponseBean
import com.pririra.livesix.ui.book.read.theme.BookColorThemeManager

class BookChapterAdapter :
    BaseQuickAdapter<ChapterListResponseBean.ChapterBean, BookChapterAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: ChapterListResponseBean.ChapterBean?) {
        // The theme is fetched on every bind, so rebinding after a theme change applies the new
        // colours.
        BookColorThemeManager.getTheme().apply {
            holder.binding.tvTitle.setTextColor(
                if (item?._isSelected == true) {
                    Color.parseColor(sourceListSelectedTextColor)
                } else {
                    Color.parseColor(sourceListTextColor)
                }
            )
            holder.binding.line.setBackgroundColor(Color.parseColor(sourceListDividingLineColor))
            holder.binding.ivArrow.imageTintList =
                ColorStateList.valueOf(Color.parseColor(sourceListButtonColor))
        }
        holder.binding.tvTitle.text = item?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflates the row layout itself through the default binding argument, without attaching it to
     * the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemBookChapterBinding =
            ItemBookChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
