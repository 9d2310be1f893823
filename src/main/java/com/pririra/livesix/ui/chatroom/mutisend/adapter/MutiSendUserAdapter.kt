/*
 * Binds friend rows whose look is fixed per adapter by three constructor flags: letter headers, a
 * check mark, and keyword highlighting of names. Each bind loads the circular avatar, mirrors
 * _isSelected onto the check view's selected state, then renders the nickname highlighted or
 * plain. The letter header compares each item only with the one before it, so items must arrive
 * grouped by letter. keyword is read at bind time, so a change shows only after rebinding.
 */
package com.pririra.livesix.ui.chatroom.mutisend.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setKeyWordWithoutClick
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemChatMutiSendFriendLetterBinding
import com.pririra.livesix.ui.chatroom.api.bean.FriendBean

class MutiSendUserAdapter(
    val isShowLetter: Boolean,
    val isShowCheck: Boolean,
    val isHighlight: Boolean
) : BaseQuickAdapter<FriendBean, MutiSendUserAdapter.VH>() {

    var keyword: String = ""
    var onItemKeyWordClickListener: ((Int) -> Unit) = {}

    override fun onBindViewHolder(holder: VH, position: Int, item: FriendBean?) {
        holder.binding.ivAvatar.setNetImage(
            item?.avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )

        holder.binding.ivCheck.isVisible = isShowCheck
        holder.binding.ivCheck.isSelected = item?._isSelected == true

        // An empty keyword falls through to plain text even when isHighlight is set.
        if (isHighlight && keyword.isNotEmpty()) {
            holder.binding.tvName.setKeyWordWithoutClick(
                item?.nickName,
                keyword,
                R.color.color_E12D2D
            )
        } else {
            holder.binding.tvName.setText(item?.nickName)
        }

        // Show the letter header only on the first item of each letter group
        if (isShowLetter) {
            holder.binding.tvLetter.setText(item?.letter)
            if (position == 0) {
                holder.binding.tvLetter.isVisible = true
            }
            else {
                val lastItem = items.getOrNull(position - 1)
                if (lastItem == null) {
                    holder.binding.tvLetter.isVisible = true
                }
                else {
                    // Example: letters A, A, B show the header at positions 0 and 2 only.
                    holder.binding.tvLetter.isVisible = lastItem.letter != item?.letter
                }
            }
        } else {
            // Hidden explicitly so a recycled holder never keeps a visible header.
            holder.binding.tvLetter.isVisible = false
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemChatMutiSendFriendLetterBinding = ItemChatMutiSendFriendLetterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
