/*
 * Builds a long-press options menu for chat messages and comments as a popup of eleven tappable
 * items. Callers assign the optional click callbacks, call one of the setItemVisibleFor… methods
 * to pick which items appear for the current context, and then show the popup. Every item's click
 * runs its callback and then dismisses the popup. Each visibility setter assigns all eleven items,
 * so a reused instance carries no stale item visibility from an earlier call; only the flow's wrap
 * count persists.
 */
package com.pririra.livesix.ui.live.chatroom

import android.content.Context
import android.view.View
import com.f.l.y.base.ui.BasePopupWindows
import com.pririra.livesix.R
import com.pririra.livesix.databinding.PopupChatOptionBinding

class ChatPopupWindow(context: Context) : BasePopupWindows<PopupChatOptionBinding>(context) {

    /**
     * Each callback may stay null. A tap on an item with no callback still dismisses the popup,
     * and the callback, when set, always runs before dismiss().
     */
    var onCopyClickListener: (() -> Unit)? = null
    var onAtTAClickListener: (() -> Unit)? = null
    var onKickOutClickListener: (() -> Unit)? = null
    var onShieldClickListener: (() -> Unit)? = null
    var onBlackRoomClickListener: (() -> Unit)? = null
    var onDeleteClickListener: (() -> Unit)? = null
    var onDeleteAllClickListener: (() -> Unit)? = null
    var onHighlightClickListener: (() -> Unit)? = null
    var onPlacardClickListener: (() -> Unit)? = null
    var onForwardClickListener: (() -> Unit)? = null
    var onTopClickListener: (() -> Unit)? = null

    init {
        // Lets touches outside the popup window be delivered to it.
        isOutsideTouchable = true
        binding.llCopy.setOnClickListener {
            onCopyClickListener?.invoke()
            dismiss()
        }
        binding.llAt.setOnClickListener {
            onAtTAClickListener?.invoke()
            dismiss()
        }
        binding.llKickOut.setOnClickListener {
            onKickOutClickListener?.invoke()
            dismiss()
        }
        binding.llShield.setOnClickListener {
            onShieldClickListener?.invoke()
            dismiss()
        }
        binding.llBlackRoom.setOnClickListener {
            onBlackRoomClickListener?.invoke()
            dismiss()
        }
        binding.llDelete.setOnClickListener {
            onDeleteClickListener?.invoke()
            dismiss()
        }
        binding.llDeleteAll.setOnClickListener {
            onDeleteAllClickListener?.invoke()
            dismiss()
        }
        binding.llHighlight.setOnClickListener {
            onHighlightClickListener?.invoke()
            dismiss()
        }
        binding.llPlacard.setOnClickListener {
            onPlacardClickListener?.invoke()
            dismiss()
        }
        binding.llForward.setOnClickListener {
            onForwardClickListener?.invoke()
            dismiss()
        }
        binding.llTop.setOnClickListener {
            onTopClickListener?.invoke()
            dismiss()
        }
    }

    /**
     * 是否显示@TA
     */
    fun isShowAtTA(isShow: Boolean) {
        // Hides the admin-only items and derives visibility from isMine = !isShow. For example,
        // isShow = true gives isMine = false, so Copy and @TA are shown and nothing else. This
        // path never calls setMaxElementsWrap, so any wrap count left by an earlier call remains.
        setItemVisibleForLiveChat(false, false, !isShow)
    }

    /**
     * 视频评论
     */
    fun setItemVisibleForVideoComment(isShowTop: Boolean, isTop: Boolean, isShowCopy: Boolean) {
        // Only Copy and Top can appear here. With both isShowCopy and isShowTop false, every item
        // is GONE.
        binding.llCopy.visibility = if (isShowCopy) View.VISIBLE else View.GONE
        binding.llAt.visibility = View.GONE
        binding.llKickOut.visibility = View.GONE
        binding.llShield.visibility = View.GONE
        binding.llBlackRoom.visibility = View.GONE
        binding.llDelete.visibility = View.GONE
        binding.llDeleteAll.visibility = View.GONE
        binding.llHighlight.visibility = View.GONE
        binding.llPlacard.visibility = View.GONE
        binding.llForward.visibility = View.GONE
        binding.llTop.visibility = if (isShowTop) View.VISIBLE else View.GONE
        // The Top icon and label are updated only when the item is shown. isTop = true pairs
        // icon_top_set with set_top, and false pairs icon_top_cancel with cancel_set_top.
        if (isShowTop) {
            val drawableRes = if (isTop) R.drawable.icon_top_set else R.drawable.icon_top_cancel
            binding.tvTop.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)
            binding.tvTop.setText(if (isTop) R.string.set_top else R.string.cancel_set_top)
        }
    }

    /**
     * 直播聊天
     */
    fun setItemVisibleForLiveChat(isAdmin: Boolean, isImage: Boolean, isMine: Boolean) {
        // An admin's menu is two rows of four (the adapter places it 280dp wide)
        if (isAdmin) binding.flow.setMaxElementsWrap(4)
        // Image messages never offer Copy, Highlight or Placard, and @TA is hidden for the user's
        // own message. An admin on someone else's text message gets eight items (Copy, @TA,
        // Shield, BlackRoom, Delete, DeleteAll, Highlight, Placard). An admin on an image gets
        // five.
        binding.llCopy.visibility = if (isImage) View.GONE else View.VISIBLE
        binding.llAt.visibility = if (isMine) View.GONE else View.VISIBLE
        binding.llKickOut.visibility = View.GONE
        binding.llShield.visibility = if (isAdmin) View.VISIBLE else View.GONE
        binding.llBlackRoom.visibility = if (isAdmin) View.VISIBLE else View.GONE
        binding.llDelete.visibility = if (isAdmin) View.VISIBLE else View.GONE
        binding.llDeleteAll.visibility = if (isAdmin) View.VISIBLE else View.GONE
        binding.llHighlight.visibility = if (isAdmin && !isImage) View.VISIBLE else View.GONE
        binding.llPlacard.visibility = if (isAdmin && !isImage) View.VISIBLE else View.GONE
        binding.llForward.visibility = View.GONE
        binding.llTop.visibility = View.GONE
    }

    /**
     * 聊天室
     */
    fun setItemVisibleForChatRoom(isImage: Boolean) {
        // Delete and Forward are always shown here, and Copy only for non-image messages.
        binding.llCopy.visibility = if (isImage) View.GONE else View.VISIBLE
        binding.llAt.visibility = View.GONE
        binding.llKickOut.visibility = View.GONE
        binding.llShield.visibility = View.GONE
        binding.llBlackRoom.visibility = View.GONE
        binding.llDelete.visibility = View.VISIBLE
        binding.llDeleteAll.visibility = View.GONE
        binding.llHighlight.visibility = View.GONE
        binding.llPlacard.visibility = View.GONE
        binding.llForward.visibility = View.VISIBLE
        binding.llTop.visibility = View.GONE
    }

    /**
     * 聊天室，只显示复制
     */
    fun setItemOnlyCopyVisibleForChatRoom(isImage: Boolean) {
        // Every item except Copy is forced GONE, so with isImage = true the menu has no visible
        // items.
        binding.llCopy.visibility = if (isImage) View.GONE else View.VISIBLE
        binding.llAt.visibility = View.GONE
        binding.llKickOut.visibility = View.GONE
        binding.llShield.visibility = View.GONE
        binding.llBlackRoom.visibility = View.GONE
        binding.llDelete.visibility = View.GONE
        binding.llDeleteAll.visibility = View.GONE
        binding.llHighlight.visibility = View.GONE
        binding.llPlacard.visibility = View.GONE
        binding.llForward.visibility = View.GONE
        binding.llTop.visibility = View.GONE
    }

    /**
     * 群聊
     */
    fun setItemVisibleForGroupChat(isImage: Boolean, isMine: Boolean) {
        // Only Copy, for text, and @TA, for others' messages, can appear. No admin actions are
        // offered.
        binding.llCopy.visibility = if (isImage) View.GONE else View.VISIBLE
        binding.llAt.visibility = if (isMine) View.GONE else View.VISIBLE
        binding.llKickOut.visibility = View.GONE
        binding.llShield.visibility = View.GONE
        binding.llBlackRoom.visibility = View.GONE
        binding.llDelete.visibility = View.GONE
        binding.llDeleteAll.visibility = View.GONE
        binding.llHighlight.visibility = View.GONE
        binding.llPlacard.visibility = View.GONE
        binding.llForward.visibility = View.GONE
        binding.llTop.visibility = View.GONE
    }

    /**
     * 群聊---管理员操作
     */
    fun setItemVisibleForGroupChatAdmin(isImage: Boolean, isMine: Boolean) {
        // This wrap count stays set on the flow after this call because the non-admin setters
        // never reset it. For someone else's text message, six items show (Copy, @TA, KickOut,
        // BlackRoom, Delete, DeleteAll), giving two rows of three.
        binding.flow.setMaxElementsWrap(3)
        binding.llCopy.visibility = if (isImage) View.GONE else View.VISIBLE
        binding.llAt.visibility = if (isMine) View.GONE else View.VISIBLE
        // KickOut, BlackRoom and DeleteAll are offered only when the message is not the admin's
        // own. Delete stays visible in every case.
        binding.llKickOut.visibility = if (isMine) View.GONE else View.VISIBLE
        binding.llShield.visibility = View.GONE
        binding.llBlackRoom.visibility = if (isMine) View.GONE else View.VISIBLE
        binding.llDelete.visibility = View.VISIBLE
        binding.llDeleteAll.visibility = if (isMine) View.GONE else View.VISIBLE
        binding.llHighlight.visibility = View.GONE
        binding.llPlacard.visibility = View.GONE
        binding.llForward.visibility = View.GONE
        binding.llTop.visibility = View.GONE
    }
}
