/*
 * Binds RankBean rows into rank-list items that show a rank number, avatar, nickname, an optional
 * level badge and an experience value. LevelUtil maps the adapter position to the rank colour and
 * rootLevel to the badge background, icon and text colour. Each bind recomputes the rank column
 * width from the current item count, so rows bound while the count is unchanged get equal widths.
 */
package com.pririra.livesix.ui.live.rank.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.dp
import com.f.l.y.common.tools.measureTextWidth
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemRewardRankBinding
import com.pririra.livesix.ui.live.api.bean.RankBean
import com.pririra.livesix.utils.LevelUtil

class RankAdapter : BaseQuickAdapter<RankBean, RankAdapter.VH>() {
    /**
     * Measures the item count as text in 17dp bold and adds 20%, so the column fits the widest
     * rank when ranks do not exceed the count. For example, 120 items measure the string "120",
     * and a measured width of 40 px becomes 48 px.
     */
    private fun getRankTextWidth(): Int {
        return ((measureTextWidth(
            items.size.toString(),
            17f.dp,
            Typeface.DEFAULT_BOLD
        )) * 1.2).toInt()
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemRewardRankBinding = ItemRewardRankBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: RankBean?) {
        holder.binding.tvRank.text = item?.rank.toString()
        holder.binding.tvRank.updateLayoutParams {
            width = getRankTextWidth()
        }
        // The colour follows the holder's absolute adapter position rather than item.rank, so it
        // tracks row order.
        holder.binding.tvRank.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                LevelUtil.getLevelRankColor(holder.absoluteAdapterPosition),
                null
            )
        )
        holder.binding.tvUserName.text = item?.nickName ?: ""
        holder.binding.ivAvatar.setNetImage(
            url = item?.avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        // Shows the badge only when both rootLevel and level are positive; a null item or null
        // field counts as -1 and hides it.
        holder.binding.clLevel.visibility =
            if ((item?.rootLevel ?: -1) > 0 && (item?.level
                    ?: -1) > 0
            ) View.VISIBLE else View.GONE
        // Badge resources are set only for a visible badge; a hidden badge keeps whatever a
        // recycled holder last held.
        if ((holder.binding.clLevel.visibility) == View.VISIBLE) {
            holder.binding.clLevel.setBackgroundResource(LevelUtil.getLevelBgId(item?.rootLevel))
            holder.binding.ivLevelIcon.setImageResource(LevelUtil.getLevelIconId(item?.rootLevel))
            holder.binding.tvLevelNum.setTextColor(
                ContextCompat.getColor(
                    context,
                    LevelUtil.getLevelColorId(item?.rootLevel)
                )
            )
            holder.binding.tvLevelNum.text = item?.level.toString()
        }
        holder.binding.tvUserExpValue.text = item?.expValue.toString()
    }
}
