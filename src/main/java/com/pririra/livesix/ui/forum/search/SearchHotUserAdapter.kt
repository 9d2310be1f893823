/*
 * Shows the hot-search users as numbered rows, where the number is the item's position plus one.
 * The first three positions each get their own badge drawable with white text. Every later
 * position shares one drawable and a dark grey text color. Each view holder inflates its own row
 * binding when it is created, and binding fills only the rank badge and the nickname.
 */
package com.pririra.livesix.ui.forum.search

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemFameHotSearchBinding
import com.pririra.livesix.ui.forum.api.bean.HotUserResponseBean

class SearchHotUserAdapter :
    BaseQuickAdapter<HotUserResponseBean, SearchHotUserAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: HotUserResponseBean?) {
        // Position 0 shows "1" and position 3 shows "4".
        holder.binding.tvRank.text = (position + 1).toString()

        // Every branch sets both the background and the text color, so a recycled row never keeps
        // the top-three styling of its previous position.
        when (position) {
            0 -> {
                holder.binding.tvRank.setBackgroundResource(R.drawable.dot_1)
                holder.binding.tvRank.setTextColor(Color.parseColor("#FFFFFF"))
            }
            1 -> {
                holder.binding.tvRank.setBackgroundResource(R.drawable.dot_2)
                holder.binding.tvRank.setTextColor(Color.parseColor("#FFFFFF"))
            }
            2 -> {
                holder.binding.tvRank.setBackgroundResource(R.drawable.dot_3)
                holder.binding.tvRank.setTextColor(Color.parseColor("#FFFFFF"))
            }
            else -> {
                holder.binding.tvRank.setBackgroundResource(R.drawable.dot_other)
                holder.binding.tvRank.setTextColor(Color.parseColor("#4B4B55"))
            }
        }

        // A null item leaves the name blank while the rank badge is still drawn.
        holder.binding.tvName.text = item?.nickName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(parent)

    class VH(parent: ViewGroup, val binding: ItemFameHotSearchBinding =
        ItemFameHotSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

}
