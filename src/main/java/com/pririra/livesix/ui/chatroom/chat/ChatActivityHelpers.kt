package com.pririra.livesix.ui.chatroom.chat

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import com.f.l.y.common.tools.Logger
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.effective.android.panel.interfaces.listener.OnViewClickListener
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.utils.deleteOnCursor
import com.pririra.livesix.utils.insertTextAfterCursor

/*
 * ChatActivity's listeners, confirm callbacks and observers. A confirm callback acts only when the
 * dialog was confirmed.
 */

private const val TAG = "ChatActivity"

/**
 * 删除消息: a group message through the group's manage call, otherwise one of my own.
 */
class ChatActivityDeleteMessageCallback(
    private val activity: ChatActivity,
    private val position: Int,
    private val item: LiveMessageModel
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (!confirm) return
        if (activity.isGroupChat == true) {
            activity.deleteGroupMessage(position, item)
        } else {
            activity.deleteMessage(position, item)
        }
    }
}

/**
 * 踢出群聊
 */
class ChatActivityKickOutCallback(
    private val activity: ChatActivity,
    private val position: Int,
    private val item: LiveMessageModel
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) activity.groupRemoveUser(position, item)
    }
}

/**
 * 删除该成员的全部消息
 */
class ChatActivityDeleteAllCallback(
    private val activity: ChatActivity,
    private val position: Int,
    private val item: LiveMessageModel
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) activity.deleteGroupAllMessage(position, item)
    }
}

/**
 * 关小黑屋 (mute the member in the group)
 */
class ChatActivityBlackRoomCallback(
    private val activity: ChatActivity,
    private val position: Int,
    private val item: LiveMessageModel
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) activity.blackUser(position, item)
    }
}

/**
 * Logs a failed local-cache or report call; these have nothing to show on screen.
 */
private fun logFail(what: String, state: ResultState) {
    if (state is ResultState.Fail) Logger.e(TAG, "$what failed: ${state.message}")
}

class InsertMessageHistoryLocalObserver : Observer<ResultState> {
    override fun onChanged(value: ResultState) = logFail("insertMessageHistoryLocal", value)
}

class DeleteUserChatMessageListLocalObserver : Observer<ResultState> {
    override fun onChanged(value: ResultState) = logFail("deleteUserChatMessageListLocal", value)
}

class DeleteMessageByIdLocalObserver : Observer<ResultState> {
    override fun onChanged(value: ResultState) = logFail("deleteChatMessageById", value)
}

class ReadMessageObserver : Observer<ResultState> {
    override fun onChanged(value: ResultState) = logFail("readMessage", value)
}

class ChatActivityKeyboardStateListener : OnKeyboardStateListener {
    override fun onKeyboardChange(visible: Boolean, height: Int) {
        Logger.d(TAG, "系统键盘是否可见 : $visible 高度为：$height")
    }
}

class ChatActivityViewClickListener : OnViewClickListener {
    override fun onClickBefore(view: View?) {
        Logger.d(TAG, "点击了View : $view")
    }
}

/**
 * 表情面板: puts the emoji at the cursor.
 */
class ChatActivityEmojiClick(private val activity: ChatActivity) : (String) -> Unit {
    override fun invoke(emoji: String) {
        activity.binding.editText.insertTextAfterCursor(emoji)
    }
}

/**
 * 表情面板的删除键: deletes before the cursor.
 */
class ChatActivityEmojiDelete(private val activity: ChatActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.editText.deleteOnCursor()
    }
}

/**
 * The colour of a highlighted keyword (@all) in the input.
 */
class ChatActivityHighlightSpan : ForegroundColorSpan(Color.parseColor("#2E4590"))

/**
 * The plain input colour, for text that no longer holds the keyword.
 */
class ChatActivityHighlightSpan2 : ForegroundColorSpan(Color.parseColor("#4B4B55"))

/**
 * Message rows handle their own long press (the copy / forward / manage menu), so a long press
 * reported here is only logged.
 */
class ChatItemLongClickListener : ChatMessageAdapter.OnItemLongClickListener {
    override fun onItemLongClick(adapterPosition: Int, item: LiveMessageModel) {
        Logger.d(TAG, "onItemLongClick $adapterPosition ${item.messageId}")
    }
}
