/*
 * Shows the hot-search user list as ranked rows. Each row gets its 1-based position as the rank
 * and the user's nickname. The first three positions get their own badge drawables with white
 * text, and every later row shares one badge with grey text. Because the rank comes from the
 * position, the list order alone decides each rank.
 */
package com.pririra.livesix.ui.guess.search

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemFameHotSearchBinding
import com.pririra.livesix.ui.guess.search.api.bean.SearchUser

class SearchHotExpertsAdapter : BaseQuickAdapter<SearchUser, SearchHotExpertsAdapter.VH>() {

    /**
     * The default parameter inflates the row layout from the parent's context without attaching
     * it, and the RecyclerView adds it later.
     */
    class VH(parent: ViewGroup, val binding: ItemFameHotSearchBinding
           = ItemFameHotSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: SearchUser?) {
        // Position 0 shows "1", so the rank reflects list order and not any field on the item.
        holder.binding.tvRank.text = (position+1).toString()

        // Every branch sets both the background and the text colour. A recycled holder that once
        // showed a top-three badge is therefore fully reset when it is reused for a later row.
        when(position){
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

        // A null item sets the text to null, which a TextView shows as empty.
        holder.binding.tvName.text = item?.nickName
    }
}
