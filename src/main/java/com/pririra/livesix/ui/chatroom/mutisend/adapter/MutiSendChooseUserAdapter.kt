/*
 * Shows each friend only as a circular network avatar, with the placeholder drawable shown while
 * loading and on failure; each holder inflates its own item binding from the parent.
 */
package com.pririra.livesix.ui.chatroom.mutisend.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemMutiSendChooseUserBinding
import com.pririra.livesix.ui.chatroom.api.bean.FriendBean

class MutiSendChooseUserAdapter : BaseQuickAdapter<FriendBean, MutiSendChooseUserAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: FriendBean?) {
        // This is the only bean field bound here, and a null item still binds with a null avatar.
        holder.binding.ivAvatar.setNetImage(
            item?.avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemMutiSendChooseUserBinding = ItemMutiSendChooseUserBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
