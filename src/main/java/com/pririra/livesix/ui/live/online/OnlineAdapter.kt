/*
 * Binds online-user rows for a RecyclerView through BaseQuickAdapter. Each row shows a nickname,
 * an avatar and, when levels are present, a level badge. A null item or field falls back to an
 * empty name, the placeholder avatar and a hidden badge. The badge's background, icon and text
 * colour come from LevelUtil, keyed by rootLevel, while the number shown is level.
 */
package com.pririra.livesix.ui.live.online

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemOnlineBinding
import com.pririra.livesix.ui.live.api.bean.OnlineListResponseBean
import com.pririra.livesix.utils.LevelUtil

class OnlineAdapter : BaseQuickAdapter<OnlineListResponseBean.OnlineUser, OnlineAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: OnlineListResponseBean.OnlineUser?) {
        holder.binding.tvUserName.text = item?.nickName ?: ""
        holder.binding.ivAvatar.setNetImage (
            url = item?.avatar,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )

        // The badge shows only when both rootLevel and level are positive; for example, rootLevel
        // 3 with level 0 hides it. Visibility is set on every bind, so a recycled row never keeps
        // an old badge.
        holder.binding.clLevel.visibility =
            if ((item?.rootLevel ?: 0) > 0 && (item?.level ?: 0) > 0) View.VISIBLE else View.GONE
        if (holder.binding.clLevel.visibility == View.VISIBLE) {
            holder.binding.clLevel.setBackgroundResource(
                LevelUtil.getLevelBgId(item?.rootLevel ?: 0)
            )
            holder.binding.ivLevelIcon.setImageResource(
                LevelUtil.getLevelIconId(item?.rootLevel ?: 0)
            )
            holder.binding.tvLevelNum.setTextColor(
                ContextCompat.getColor(
                    context,
                    LevelUtil.getLevelColorId(item?.rootLevel ?: 0)
                )
            )
            holder.binding.tvLevelNum.text = (item?.level ?: 0).toString()
        }
    }

    /**
     * Each holder inflates its binding once from the parent and reuses it on every later bind.
     */
    class VH(parent: ViewGroup, val binding: ItemOnlineBinding = ItemOnlineBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
