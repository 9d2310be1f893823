/*
 * Opens a group chat from just a topic carried in the intent. It fetches the group's info, closes
 * any activities named in chatActivityList, launches ChatActivity for the group with the fetched
 * details, and then finishes itself. It shows no screen of its own: it finishes on an empty topic,
 * on failure, and after success.
 */
package com.pririra.livesix.ui.chatroom.chat.router

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.f.l.y.base.manager.ActivityManager
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatInfoBean
import com.pririra.livesix.ui.chatroom.chat.ChatActivity
import com.pririra.livesix.ui.chatroom.chat.ChatViewModel
import com.pririra.livesix.utils.IntentUtil

class GroupChatRouterActivity : AppCompatActivity() {

    /**
     * Resolved on first access, which happens in onCreate once the intent is available.
     */
    private val topic by lazy { IntentUtil.getStringParam(this.intent, KEY_TOPIC, "topic") }
    /**
     * Activity-scoped ChatViewModel, used here only for groupChatInfo.
     */
    private val viewModel: ChatViewModel by viewModels()

    companion object {
        private const val KEY_TOPIC = "KEY_TOPIC"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no topic there is nothing to load, so the activity closes before any request.
        if (topic.isEmpty()) {
            finish()
            return
        }
        getChatInfo()
    }

    private fun getChatInfo() {
        viewModel.groupChatInfo(topic)
            .observe(this) {
                it.let {
                    when (it) {
                        is ResultState.Fail -> {
                            // Shows the server or network-error message, then closes the activity
                            // without opening a chat.
                            ToastUtils.showShort(it.message)
                            finish()
                        }
                        is ResultState.Loading -> {
                        }
                        is ResultState.Success -> {
                            val data = it.data
                            // Opens the chat only when the data is a GroupChatInfoBean; a null
                            // name or icon becomes an empty string.
                            if (data is GroupChatInfoBean) {
                                // Closes the listed chat activities first, so the new ChatActivity
                                // is opened after them.
                                ActivityManager.instance.finishListActivity(chatActivityList)
                                ChatActivity.openForGroup(
                                    this,
                                    true,
                                    data.groupChatNotice,
                                    data.groupChatRole,
                                    false,
                                    topic,
                                    0L,
                                    data.groupChatName ?: "",
                                    data.groupChatIcon ?: "",
                                    false,
                                    data.userCount
                                )
                            }
                            // Runs whatever the data type is, so a Success carrying other data
                            // just closes this activity.
                            finish()
                        }
                    }
                }
            }
    }
}
