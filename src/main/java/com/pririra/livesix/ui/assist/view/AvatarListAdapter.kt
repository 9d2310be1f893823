/*
 * Binds a grid or row of avatar cells, where each cell is a fixed "add" icon, a fixed "more" icon,
 * or a network avatar taken from a help-list entry. The cell kind is chosen by `ItemBean.type`.
 * Each `VH` inflates its own `ItemAvatarBinding`, which the bind step reuses.
 */
package com.pririra.livesix.ui.assist.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemAvatarBinding
import com.pririra.livesix.ui.assist.api.bean.ReceiveInfoResponseBean
import androidx.recyclerview.widget.RecyclerView

class AvatarListAdapter : BaseQuickAdapter<AvatarListAdapter.ItemBean, AvatarListAdapter.VH>() {

    /**
     * The layout is inflated with attachToRoot false, because `RecyclerView` attaches the holder's
     * root view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemAvatarBinding = ItemAvatarBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    )) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ItemBean?
    ) {
        // Type 1 shows the add drawable and type 2 the more drawable. Any other type, including a
        // null item, loads `avatar?.avatar` as a circular image, using the placeholder both while
        // loading and on error.
        when (item?.type) {
            1 -> {
                holder.binding.ivAvatar.setImageResource(R.drawable.avatar_add)
            }

            2 -> {
                holder.binding.ivAvatar.setImageResource(R.drawable.avatar_more)
            }

            else -> {
                holder.binding.ivAvatar.setNetImage(
                    item?.avatar?.avatar,
                    isCircle = true,
                    placeholder = R.drawable.ic_avatar_placeholder,
                    errorHolder = R.drawable.ic_avatar_placeholder,
                )
            }
        }
    }

    /**
     * `avatar` is only read when `type` is neither 1 nor 2, so fixed add or more cells can carry
     * null.
     */
    data class ItemBean(val type: Int, val avatar: ReceiveInfoResponseBean.HelpList?)
}
