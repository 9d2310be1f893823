/*
 * Binds leaderboard entries into rows with avatar, nickname, rank number, description, return rate
 * and a result line. The rank number and its colour come from the adapter position, so list order
 * decides the ranking. The constructor's type decides how the result line reads.
 */
package com.pririra.livesix.ui.guess.rank.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemFameRankBinding
import com.pririra.livesix.ui.guess.api.bean.FameRankResponseBean.FameRankBean

class FameRankAdapter(val type: Int?) : BaseQuickAdapter<FameRankBean, FameRankAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FameRankBean?) {
        // The thumbnail URL is preferred; if it or its holder is null the full avatar is used, and
        // a failed or null load shows the placeholder.
        val url = item?.avatarThumb?.url ?: item?.avatar
        Glide
            .with(holder.binding.ivAvatar)
            .load(url)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .into(holder.binding.ivAvatar)

        holder.binding.tvNickname.text = item?.nickName

        // Only positions 0 to 2 get their own colours; every later position uses the default.
        holder.binding.tvRank.setTextColor(
            when (position) {
                0 -> Color.parseColor("#F3C04D") // Gold
                1 -> Color.parseColor("#ACACAC") // Silver
                2 -> Color.parseColor("#DC9560") // Bronze
                else -> Color.parseColor("#4B4B55") // Default color
            }
        )
        // Positions are zero-based, so position 0 displays as rank 1.
        holder.binding.tvRank.text = (position + 1).toString()
        holder.binding.tvDes.text = item?.let { it.lastPeriod }
        // A null backrate leaves only the label text.
        holder.binding.tvBackrate.text =
            holder.binding.tvBackrate.context.getString(R.string.rate_of_return) + (item?.backrate ?: "")

        val hitCount = item?.hitCount ?: 0
        // Type 1 appends the correct-count text and type 2 the mistake-count text to hitCount,
        // e.g. hitCount 5 reads as "5" plus that text; a missing count reads 0, and any other or
        // null type shows hitSituation instead.
        when (type) {
            1 -> holder.binding.tvResult.text = "$hitCount" + holder.binding.tvResult.context.getString(R.string.correct_count)
            2 -> holder.binding.tvResult.text = "$hitCount" + holder.binding.tvResult.context.getString(R.string.mistake_count)
            else -> holder.binding.tvResult.text = item?.let { it.hitSituation }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemFameRankBinding = ItemFameRankBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ): RecyclerView.ViewHolder(binding.root)
}
