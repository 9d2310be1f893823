/*
 * Binds NovelBean items into a numbered hot ranking list shown on the search page. The rank label
 * comes from the adapter position, and the first three positions get their own colors. Covers
 * always use the dark placeholder and error drawables, whatever the theme.
 */
package com.pririra.livesix.ui.book.search.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemBookRankForSearchBinding
import com.pririra.livesix.ui.book.api.bean.NovelBean

class SearchHotRankAdapter :
    BaseQuickAdapter<NovelBean, SearchHotRankAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: NovelBean?) {
        // Positions start at 0, so the first row shows "1".
        holder.binding.tvRank.text = (position + 1).toString()
        // Only positions 0, 1 and 2 get distinct colors; every later rank shares the color in the
        // else branch. Colors are set on every bind because recycled holders keep the previous
        // row's color.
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
        holder.binding.ivCover.setNetImage(
            item?.cover,
            placeholder = R.drawable.icon_placeholder_dark_book_item,
            errorHolder = R.drawable.icon_error_dark_book_item
        )
        holder.binding.tvName.text = item?.name
        // A null or empty score shows a single space instead of nothing. Otherwise, a score such
        // as "8.5" is followed by the book_score string.
        holder.binding.tvScore.text =
            if (item?.score.isNullOrEmpty()) " " else "${item?.score}${holder.binding.tvScore.context.getString(
                R.string.book_score
            )}"
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemBookRankForSearchBinding = ItemBookRankForSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
