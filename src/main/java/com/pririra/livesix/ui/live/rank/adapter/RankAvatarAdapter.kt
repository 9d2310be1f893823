/*
 * Shows each RankBean only as a circular avatar loaded from its URL. The avatar placeholder is
 * used both while loading and when loading fails. VH inflates the row binding from the parent's
 * context without attaching it, and BaseQuickAdapter creates holders through onCreateViewHolder
 * before binding items.
 */
package com.pririra.livesix.ui.live.rank.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemRewardRankAvatarBinding
import com.pririra.livesix.ui.live.api.bean.RankBean

class RankAvatarAdapter : BaseQuickAdapter<RankBean, RankAvatarAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemRewardRankAvatarBinding = ItemRewardRankAvatarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * A null item passes a null URL, so the row falls back to the placeholder settings.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: RankBean?) {
        holder.binding.ivRankAvatar.setNetImage(
            url = item?.avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
    }
}
