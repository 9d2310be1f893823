/*
 * Renders a ranked list of novels, one row per NovelBean. The adapter builds each row's VH, which
 * inflates its own view binding from the parent's context. onBindViewHolder then fills the row:
 * the rank number from the adapter position, the cover image, the name, the author, the score and
 * the bookshelf state.
 */
package com.pririra.livesix.ui.book.category.fragment.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemBookRankForCategoryBinding
import com.pririra.livesix.ui.book.api.bean.NovelBean

class NovelRankAdapter : BaseQuickAdapter<NovelBean, NovelRankAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemBookRankForCategoryBinding = ItemBookRankForCategoryBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: NovelBean?) {
        /**
         * The rank shown is one-based, so position 0 displays "1" and position 9 displays "10".
         */
        holder.binding.tvRank.text = (position + 1).toString()
        /**
         * Positions 0, 1 and 2 each get their own color, and every later position shares one. The
         * color is set on every bind because recycled holders would otherwise keep the color from
         * their previous row.
         */
        when (position) {
            0 -> {
                holder.binding.tvRank.setTextColor(Color.parseColor("#F3C04D"))
            }

            1 -> {
                holder.binding.tvRank.setTextColor(Color.parseColor("#AFB5BF"))
            }

            2 -> {
                holder.binding.tvRank.setTextColor(Color.parseColor("#BA986E"))
            }

            else -> {
                holder.binding.tvRank.setTextColor(Color.parseColor("#C1C1C9"))
            }
        }
        holder.binding.ivCover.setNetImage(item?.cover,
            placeholder = R.drawable.icon_placeholder_dark_book_item,
            errorHolder = R.drawable.icon_error_dark_book_item)
        holder.binding.tvName.text = item?.name
        holder.binding.tvAuthor.text = item?.author
        /**
         * A null item or a null or empty score shows a single space. Otherwise the score has the
         * book_score string appended, so "8.5" becomes "8.5" followed by that string.
         */
        holder.binding.tvScore.text = if (item?.score.isNullOrEmpty()) {
            " "
        } else {
            "${item?.score}${holder.binding.tvScore.context.getString(R.string.book_score)}"
        }
        /**
         * The bookshelf button is selected only when collectStatus equals 1; a null item or any
         * other value leaves it unselected.
         */
        holder.binding.tvAddBookshelf.isSelected = item?.collectStatus == 1
    }
}
