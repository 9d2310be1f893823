/*
 * Binds NovelBean search results into rows of a RecyclerView, fixing the theme once through the
 * isDark flag given at construction. For each row, onBindViewHolder picks placeholder, text and
 * divider colors from that flag. It loads the cover through setNetImage and builds a single info
 * line from author, category and finish status. Each VH inflates its own ItemBookSearchBinding
 * from the parent, so onCreateViewHolder only passes the parent through.
 */
package com.pririra.livesix.ui.book.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemBookSearchBinding
import com.pririra.livesix.ui.book.api.bean.NovelBean

/**
 * isDark is read on every bind but can't change after construction, so switching theme needs a new
 * adapter instance.
 */
class SearchBookAdapter(private val isDark: Boolean) :
    BaseQuickAdapter<NovelBean, SearchBookAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: NovelBean?) {
        // These are resource ids, not color values; ContextCompat.getColor resolves them below
        // against each view's context.
        val placeholderDrawable = if (isDark) {
            R.drawable.icon_placeholder_dark_book_item
        } else {
            R.drawable.icon_placeholder_light_book_item
        }
        val errorDrawable = if (isDark) {
            R.drawable.icon_error_dark_book_item
        } else {
            R.drawable.icon_error_dark_book_item
        }

        val titleColor = if (isDark) {
            R.color.white
        } else {
            R.color.color_1E232D
        }

        val infoColor = if (isDark) {
            R.color.color_c1c1c9
        } else {
            R.color.color_878796
        }

        val desColor = if (isDark) {
            R.color.color_c1c1c9
        } else {
            R.color.color_4B4B55
        }
        val lineColor = if (isDark) {
            R.color.color_393939
        } else {
            R.color.color_E5E8EB
        }

        holder.binding.tvName.setTextColor(
            ContextCompat.getColor(
                holder.binding.tvName.context,
                titleColor
            )
        )

        holder.binding.tvInfo.setTextColor(
            ContextCompat.getColor(
                holder.binding.tvInfo.context,
                infoColor
            )
        )

        holder.binding.tvDes.setTextColor(
            ContextCompat.getColor(
                holder.binding.tvDes.context,
                desColor
            )
        )

        holder.binding.line.setBackgroundColor(
            ContextCompat.getColor(
                holder.binding.tvDes.context,
                lineColor
            )
        )

        // When item is null, a null url goes to setNetImage, and the cover falls back to the
        // placeholder and error drawables chosen above.
        holder.binding.ivCover.setNetImage(
            item?.cover,
            placeholder = placeholderDrawable,
            errorHolder = errorDrawable
        )
        holder.binding.tvName.text = item?.name
        // Each present part is appended with a trailing " | " so parts join without checks between
        // them; null or empty author and category are skipped.
        var info = ""
        if (!item?.author.isNullOrEmpty()) {
            info = "$info${item?.author} | "
        }
        if (!item?.categoryName.isNullOrEmpty()) {
            info = "$info${item?.categoryName} | "
        }
        // A null item or any isFinish other than 1 gets the not-finished label.
        info += if (item?.isFinish == 1) {
            holder.binding.ivCover.context.getString(R.string.book_finish)
        } else {
            holder.binding.ivCover.context.getString(R.string.book_not_finish)
        }
        info += " | "
        // drop the trailing separator
        info = info.removeSuffix("| ")
        holder.binding.tvInfo.text = info
        holder.binding.tvDes.text = item?.summary
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemBookSearchBinding = ItemBookSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
