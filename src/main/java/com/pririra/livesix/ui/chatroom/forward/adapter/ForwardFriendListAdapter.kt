/*
 * Builds the forward-to-friend list from three kinds of rows: one row that hosts a nested list of
 * recent friends, a title row, and one row per friend. Each ItemEntity carries its own itemType,
 * which onItemViewType hands back so the base adapter routes creation and binding to the matching
 * listener registered in init. Clicks leave the adapter through two replaceable callback
 * properties, one for recent friends and one for ordinary friends. The keyword is read at bind
 * time, so changing it only affects rows bound after the change.
 */
package com.pririra.livesix.ui.chatroom.forward.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.f.l.y.common.tools.ext.setKeyWordWithoutClick
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemChatSearchUserBinding
import com.pririra.livesix.databinding.ItemForwardFriendTitleBinding
import com.pririra.livesix.databinding.ItemForwardRecentFriendBinding
import com.pririra.livesix.ui.chatroom.api.bean.FriendBean

/**
 * When isHighlight is true and keyword is not empty, friend names are drawn with the keyword
 * highlighted; otherwise plain names are shown.
 */
class ForwardFriendListAdapter(
    val isHighlight: Boolean
) : BaseMultiItemAdapter<ForwardFriendListAdapter.ItemEntity>() {

    /**
     * Both callbacks default to no-ops, so a click before assignment does nothing. They are read
     * when the click happens, so reassigning them also covers rows that are already bound.
     */
    var onRecentFriendClickListener: (FriendBean) -> Unit = {}
    var onFriendClickListener: (FriendBean) -> Unit = {}

    /**
     * An empty keyword turns highlighting off even when isHighlight is true.
     */
    var keyword: String = ""

    init {
        addItemType(
            ItemEntity.TYPE_RECENT_FRIENDS,
            object : OnMultiItemAdapterListener<ItemEntity, RecentFriendsVH> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): RecentFriendsVH {
                    return RecentFriendsVH(
                        ItemForwardRecentFriendBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(
                    holder: RecentFriendsVH,
                    position: Int,
                    item: ItemEntity?
                ) {
                    // A fresh nested adapter is built on every bind of this row, so a rebind drops
                    // the previous nested adapter and its list.
                    val adapter = ForwardRecentFriendsAdapter()
                    // The click position indexes the nested adapter's own items, not this
                    // adapter's list of ItemEntity rows.
                    adapter.setOnItemClickListener { _, _, position ->
                        val friendItem = adapter.items[position]
                        onRecentFriendClickListener.invoke(friendItem)
                    }

                    adapter.submitList(item?.recentFriends)
                    // Clearing the item animator turns off the nested list's item animations.
                    holder.binding.list.itemAnimator = null
                    holder.binding.list.adapter = adapter
                }
            }
        ).addItemType(
            ItemEntity.TYPE_FRIENDS_TITLE,
            object : OnMultiItemAdapterListener<ItemEntity, FriendListTitleVH> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): FriendListTitleVH {
                    return FriendListTitleVH(
                        ItemForwardFriendTitleBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                // The title layout has no per-item data, so nothing is bound.
                override fun onBind(
                    holder: FriendListTitleVH,
                    position: Int,
                    item: ItemEntity?
                ) {
                }
            }
        ).addItemType(
            ItemEntity.TYPE_FRIENDS,
            object : OnMultiItemAdapterListener<ItemEntity, FriendVH> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): FriendVH {
                    return FriendVH(
                        ItemChatSearchUserBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(
                    holder: FriendVH,
                    position: Int,
                    item: ItemEntity?
                ) {
                    // The same placeholder drawable serves as the error image, so a failed avatar
                    // load looks the same as one still loading.
                    holder.binding.ivAvatar.setNetImage(
                        item?.friend?.avatar,
                        placeholder = R.drawable.ic_avatar_placeholder,
                        errorHolder = R.drawable.ic_avatar_placeholder,
                        isCircle = true
                    )
                    // For example, with isHighlight true and keyword "ab", the name goes through
                    // setKeyWordWithoutClick with the red color resource. With keyword "", the
                    // else branch sets the plain name.
                    if (isHighlight && keyword.isNotEmpty()) {
                        holder.binding.tvName.setKeyWordWithoutClick(
                            item?.friend?.nickName,
                            keyword,
                            R.color.color_E12D2D
                        )
                    } else {
                        holder.binding.tvName.text = item?.friend?.nickName
                    }
                    // The listener is set again on each bind, so it captures this bind's item. A
                    // row whose friend is null ignores clicks.
                    holder.itemView.setOnClickListener {
                        item?.friend?.let { onFriendClickListener.invoke(it) }
                    }
                }
            }
        ).onItemViewType { position, list ->
            list[position].itemType
        }
    }

    class RecentFriendsVH(val binding: ItemForwardRecentFriendBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FriendListTitleVH(val binding: ItemForwardFriendTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FriendVH(val binding: ItemChatSearchUserBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Only the field that matches itemType is filled. The factory methods set the other payload
     * field to null.
     */
    data class ItemEntity(
        val itemType: Int,
        val recentFriends: List<FriendBean>?,
        val friend: FriendBean?
    ) {

        companion object {

            /**
             * These values double as RecyclerView view types, so they must stay distinct.
             */
            const val TYPE_RECENT_FRIENDS = 0
            const val TYPE_FRIENDS_TITLE = 1
            const val TYPE_FRIENDS = 2

            fun createRecentFriendsItem(recentFriends: List<FriendBean>?): ItemEntity {
                return ItemEntity(
                    itemType = TYPE_RECENT_FRIENDS,
                    recentFriends = recentFriends,
                    friend = null
                )
            }

            fun createFriendListTitleItem(): ItemEntity {
                return ItemEntity(
                    itemType = TYPE_FRIENDS_TITLE,
                    recentFriends = null,
                    friend = null
                )
            }

            fun createFriendItem(friend: FriendBean?): ItemEntity {
                return ItemEntity(
                    itemType = TYPE_FRIENDS,
                    recentFriends = null,
                    friend = friend
                )
            }
        }
    }
}
