/*
 * Drives the chat home screen as a multi-type RecyclerView adapter, with one row kind for each
 * ItemEntity type: a nested list of recent friends, a system-message entry, a conversation session
 * and an empty placeholder. The caller supplies ItemEntity rows. onItemViewType returns each row's
 * itemType, and that selects which registered listener inflates and binds the row. Session rows
 * are swipe-reveal layouts keyed by topic through one shared ViewBinderHelper, so at most one
 * stays open at a time. User actions leave the adapter through the public lambda properties,
 * together with the row's current adapter position.
 */
package com.pririra.livesix.ui.chatroom.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.f.l.y.common.tools.ext.formatTimeForVideoComment
import com.f.l.y.common.tools.ext.setNetImage
import com.f.l.y.common.tools.dpInt
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemChatSessionBinding
import com.pririra.livesix.databinding.ItemChatSessionEmptyBinding
import com.pririra.livesix.databinding.ItemChatSystemBinding
import com.pririra.livesix.databinding.ItemListChatFriendBinding
import com.pririra.livesix.ui.chatroom.api.bean.ChatRecentFriendBean
import com.pririra.livesix.ui.chatroom.api.bean.ChatSessionBean
import com.pririra.livesix.ui.chatroom.api.bean.ChatSystemMsgBean
import com.pririra.livesix.ui.chatroom.home.DeleteSessionPopupWindow
import com.pririra.livesix.ui.live.chatroom.parser.MessageSpannableBuilder

class ChatHomeListAdapter : BaseMultiItemAdapter<ChatHomeListAdapter.ItemEntity>() {

    /**
     * One row of the list. The factory methods fill only the field that matches itemType and set
     * the others to null, so bind code reads just that field.
     */
    data class ItemEntity(
        val itemType: Int,
        val friends: List<ChatRecentFriendBean>?,
        val system: ChatSystemMsgBean?,
        val session: ChatSessionBean?,
    ) {
        /**
         * Build rows through these factories so that itemType always agrees with the filled
         * payload field.
         */
        companion object {
            const val TYPE_FRIENDS = 0
            const val TYPE_SYSTEM = 1
            const val TYPE_SESSION = 2
            const val TYPE_SESSION_EMPTY = 3
            fun createFriendsItem(friends: List<ChatRecentFriendBean>?): ItemEntity {
                return ItemEntity(TYPE_FRIENDS, friends, null, null)
            }

            fun createSystemItem(system: ChatSystemMsgBean?): ItemEntity {
                return ItemEntity(TYPE_SYSTEM, null, system, null)
            }

            fun createSessionItem(session: ChatSessionBean?): ItemEntity {
                return ItemEntity(TYPE_SESSION, null, null, session)
            }

            fun createSessionEmptyItem(): ItemEntity {
                return ItemEntity(TYPE_SESSION_EMPTY, null, null, null)
            }
        }
    }

    /**
     * Receives the friend tapped inside the nested friends list, looked up by position in that
     * nested adapter's own items.
     */
    var onRecentFriendClickListener: (ChatRecentFriendBean) -> Unit = {}

    /**
     * The session callbacks get the session, which may be null, and the position read when the tap
     * happens. Delete fires both from the swipe button and from the long-press popup.
     */
    var onDeleteSessionClickListener: (session: ChatSessionBean?, position: Int) -> Unit = { _, _ -> }
    var onTopSessionClickListener: (session: ChatSessionBean?, position: Int) -> Unit = { _, _ -> }
    var onClickSessionClickListener: (session: ChatSessionBean?, position: Int) -> Unit = { _, _ -> }

    /**
     * Tracks the open or closed state of every swipe layout by its key. setOpenOnlyOne(true)
     * closes any other open layout when one opens.
     */
    private val viewBinderHelper = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }

    /**
     * Created on the first bind and then shared by every session row. It is lazy so that the
     * adapter's context is only read once binding starts.
     */
    private val messageSpannableBuilder: MessageSpannableBuilder by lazy {
        MessageSpannableBuilder.createParserForSessionMessageList(context)
    }

    init {
        addItemType(ItemEntity.TYPE_FRIENDS, object : OnMultiItemAdapterListener<ItemEntity, FriendsVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FriendsVH {
                return FriendsVH(ItemListChatFriendBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // Reuses the nested adapter already attached to a recycled holder and only resubmits
            // the friends. A new adapter is built only when the holder has none yet.
            override fun onBind(holder: FriendsVH, position: Int, item: ItemEntity?) {
                if (holder.binding.list.adapter is ChatHomeFriendsAdapter)
                    (holder.binding.list.adapter as ChatHomeFriendsAdapter).submitList(item?.friends)
                else {
                    // The lazy value is read right away on the next line, so the adapter is
                    // created here, once per holder. Its click listener indexes its own items with
                    // the clicked position.
                    val homeFriendsAdapter: ChatHomeFriendsAdapter by lazy {
                        val adapter = ChatHomeFriendsAdapter()
                        adapter.setOnItemClickListener { _, _, position ->
                            onRecentFriendClickListener(adapter.items[position])
                        }
                        adapter
                    }
                    homeFriendsAdapter.submitList(item?.friends)
                    holder.binding.list.adapter = homeFriendsAdapter
                }
                // Turning off the animator lets a resubmitted friends list update without item
                // animations.
                holder.binding.list.itemAnimator = null
            }
        }).addItemType(ItemEntity.TYPE_SYSTEM, object : OnMultiItemAdapterListener<ItemEntity, SystemVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SystemVH {
                return SystemVH(ItemChatSystemBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: SystemVH, position: Int, item: ItemEntity?) {
                holder.binding.ivAvatar.setNetImage(
                    item?.system?.icon,
                    isCircle = true,
                    placeholder = R.drawable.ic_avatar_placeholder,
                    errorHolder = R.drawable.ic_avatar_placeholder
                )
                holder.binding.tvName.text = item?.system?.typeName
                holder.binding.tvContent.text = item?.system?.content
                // The unread dot shows only when hasUnread is exactly true. A null system message
                // or a null flag hides it.
                holder.binding.vRead.visibility = if (item?.system?.hasUnread == true) View.VISIBLE else View.GONE
            }
        }).addItemType(ItemEntity.TYPE_SESSION, object : OnMultiItemAdapterListener<ItemEntity, SessionVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SessionVH {
                return SessionVH(ItemChatSessionBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: SessionVH, position: Int, item: ItemEntity?) {
                // Binding with the topic as key makes the swipe state follow the session rather
                // than the recycled view.
                viewBinderHelper.bind(holder.binding.root, item?.session?.topic)

                // Listeners are set again on every bind, and the position is read at click time. A
                // click gets NO_POSITION while the holder is removed or waiting for layout, and
                // such clicks are ignored.
                holder.binding.content.setOnClickListener {
                    val pos = holder.bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    onClickSessionClickListener(item?.session, pos)
                }

                holder.binding.tvDelete.setOnClickListener {
                    val pos = holder.bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    onDeleteSessionClickListener(item?.session, pos)
                    // The swipe layout is closed after the callback, so the row does not stay
                    // open.
                    viewBinderHelper.closeLayout(item?.session?.topic)
                }

                holder.binding.tvTop.setOnClickListener {
                    val pos = holder.bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    onTopSessionClickListener(item?.session, pos)
                    viewBinderHelper.closeLayout(item?.session?.topic)
                }
                // The background and the pin label are chosen together. A pinned session gets the
                // grey background and the "cancel set top" text, and any other session gets white
                // and "set top".
                holder.binding.root.setBackgroundColor(
                    if (item?.session?.isTop == true) {
                        holder.binding.tvTop.setText(R.string.cancel_set_top)
                        Color.parseColor("#F8F8F8")
                    } else {
                        holder.binding.tvTop.setText(R.string.set_top)
                        Color.parseColor("#FFFFFF")
                    }
                )
                holder.binding.ivMute.visibility = if (item?.session?.mute == true) View.VISIBLE else View.GONE
                holder.binding.ivAvatar.setNetImage(
                    item?.session?.friendAvatar,
                    isCircle = true,
                    placeholder = R.drawable.ic_avatar_placeholder,
                    errorHolder = R.drawable.ic_avatar_placeholder
                )
                holder.binding.tvName.text = item?.session?.friendNickName
                // The hongbaoReceived check on lastMessage.messageType comes before the
                // message.type switch. A null type becomes "" and falls to the else branch, which
                // shows the payload or "".
                val contentText = if ("hongbaoReceived" == item?.session?.lastMessage?.messageType) {
                    item?.session?.lastMessage?.getHongbaoReceivedDisplayText(holder.binding.tvName.context, R.color.color_878796)
                } else {
                    when (item?.session?.lastMessage?.message?.type ?: "") {
                        "text" -> {
                            item?.session?.lastMessage?.let {
                                messageSpannableBuilder.parse(it)
                            }
                        }
                        "image" -> {
                            holder.binding.tvContent.context.getString(R.string.picture_placeholder)
                        }
                        "richText" -> {
                            // Rich text with no last message shows an empty string. Otherwise the
                            // parsed text is followed by the picture placeholder, so two pictures
                            // give the text plus the placeholder twice.
                            val lastMessage = item?.session?.lastMessage
                            if (lastMessage == null) {
                                ""
                            } else {
                                val tip = holder.binding.tvContent.context.getString(R.string.picture_placeholder)
                                val builder = messageSpannableBuilder.parse(lastMessage)
                                // one placeholder per attached picture
                                lastMessage.message?.pictures?.forEach {
                                    builder.append(tip)
                                }
                                builder
                            }
                        }
                        else ->  item?.session?.lastMessage?.message?.payload ?: ""
                    }
                }
                holder.binding.tvContent.text = contentText
                // With no timestamp the let gives null, which clears the time text left over from
                // a recycled row.
                holder.binding.tvTime.text = item?.session?.lastMessage?.timestamp?.let {
                    it.formatTimeForVideoComment(holder.binding.tvTime.context)
                }
                // A missing last message counts as 0 unread. Group chats show only the dot, while
                // one-to-one chats show the number. With 3 unread, a private chat shows "3" and a
                // group chat shows the dot, and with 0 unread both are hidden.
                val unread = item?.session?.lastMessage?.unreadCount ?: 0
                if (item?.session?.groupChatInfo != null) {
                    holder.binding.vReadDot.visibility = if (unread > 0) View.VISIBLE else View.GONE
                    holder.binding.tvReadCount.visibility = View.GONE
                } else {
                    holder.binding.vReadDot.visibility = View.GONE
                    if (unread > 0) {
                        holder.binding.tvReadCount.visibility = View.VISIBLE
                        holder.binding.tvReadCount.text = if (unread > 0) "$unread" else ""
                    } else {
                        holder.binding.tvReadCount.visibility = View.GONE
                    }
                }

                // Places the popup from the item's position in the window. x is the item's
                // horizontal middle minus 60f.dpInt, and y is its top minus 40f.dpInt. Returning
                // true consumes the long press, so no click follows it.
                holder.binding.content.setOnLongClickListener {
                    val location = IntArray(2)
                    holder.itemView.getLocationInWindow(location)
                    // show the delete popup centered above the pressed item
                    DeleteSessionPopupWindow(context = context).apply {
                        // The position is read again when the popup's delete is tapped, because
                        // the row may have moved since the long press. Unlike the swipe delete,
                        // this path closes no swipe layout.
                        onDeleteClickListener = {
                            val pos = holder.bindingAdapterPosition
                            if (pos != RecyclerView.NO_POSITION) {
                                onDeleteSessionClickListener(item?.session, pos)
                            }
                        }
                    }.showAtLocation(
                        holder.itemView, Gravity.NO_GRAVITY,
                        location[0] + holder.itemView.width / 2 - 60f.dpInt,
                        location[1] - 40f.dpInt
                    )
                    true
                }
            }
        }).addItemType(ItemEntity.TYPE_SESSION_EMPTY, object : OnMultiItemAdapterListener<ItemEntity, SessionEmptyVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SessionEmptyVH {
                return SessionEmptyVH(ItemChatSessionEmptyBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // The empty row's layout is static, so there is nothing to bind.
            override fun onBind(holder: SessionEmptyVH, position: Int, item: ItemEntity?) {

            }
        }).onItemViewType { position, list ->
            list[position].itemType
        }
    }


    /**
     * Each holder keeps its view binding so that bind code can reach the views without lookups.
     */
    class FriendsVH(val binding: ItemListChatFriendBinding) : RecyclerView.ViewHolder(binding.root)
    class SystemVH(val binding: ItemChatSystemBinding) : RecyclerView.ViewHolder(binding.root)
    class SessionVH(val binding: ItemChatSessionBinding) : RecyclerView.ViewHolder(binding.root)
    class SessionEmptyVH(val binding: ItemChatSessionEmptyBinding) : RecyclerView.ViewHolder(binding.root)
}
