/*
 * Binds friend list rows. Each row shows an avatar, a nickname, and a follow button whose label
 * and selected state come from the item's status code. Tapping a row opens ProfileActivity for
 * that friend's userId. isMine is fixed at construction and only changes the label used for status
 * 0. Holders come from VH, which inflates ItemFriendBinding without attaching it to the parent.
 */
package com.pririra.livesix.ui.friend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemFriendBinding
import com.pririra.livesix.ui.friend.api.bean.UserFriendsResponseBean
import com.pririra.livesix.ui.guess.profile.ProfileActivity

class FriendsAdapter(val isMine: Boolean) :
    BaseQuickAdapter<UserFriendsResponseBean.UserFriendBean, FriendsAdapter.VH>() {

    init {
        setOnItemClickListener { _, _, position ->
            val friend = items[position]
            // A row with a null userId does nothing when tapped.
            if (friend.userId != null) ProfileActivity.open(context, friend.userId)
        }
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: UserFriendsResponseBean.UserFriendBean?
    ) {
        holder.binding.ivAvatar.setNetImage(
            item?.avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        holder.binding.tvName.text = item?.nickName
        // Every shown branch sets visibility and isSelected again, because recycled holders keep
        // the previous row's state. A null item or an unknown status hides the whole button group.
        when (item?.status) {
            // Status 0 gives an unselected button with the follow icon. The label is
            // follow_my_fans when isMine is true, otherwise follow.
            0 -> {
                holder.binding.llFollowButtons.visibility = View.VISIBLE
                holder.binding.llFollowButtons.isSelected = false
                holder.binding.ivFollow.visibility = View.VISIBLE
                if (isMine)
                    holder.binding.tvFollow.setText(R.string.follow_my_fans)
                else
                    holder.binding.tvFollow.setText(R.string.follow)
            }
            // Statuses 1 and 2 both select the button and hide the icon; they differ only in the
            // label.
            1 -> {
                holder.binding.llFollowButtons.visibility = View.VISIBLE
                holder.binding.llFollowButtons.isSelected = true
                holder.binding.ivFollow.visibility = View.GONE
                holder.binding.tvFollow.setText(R.string.followed)
            }
            2 -> {
                holder.binding.llFollowButtons.visibility = View.VISIBLE
                holder.binding.llFollowButtons.isSelected = true
                holder.binding.ivFollow.visibility = View.GONE
                holder.binding.tvFollow.setText(R.string.followed_each_other)
            }
            else -> {
                holder.binding.llFollowButtons.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is a default constructor argument inflated from the parent's context with
     * attachToParent false, because RecyclerView adds the item view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemFriendBinding = ItemFriendBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
    ) : RecyclerView.ViewHolder(binding.root)
}
