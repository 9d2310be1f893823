/*
 * Checks whether the user id from the launch intent may be chatted with, then routes and closes
 * itself. It calls ChatViewModel.isCanChat. On success with a topic and uid it opens ChatActivity.
 * On failure code 100059 with a non-empty SPF.chatPayAmount it hands off to UnlockChatTipActivity,
 * which leads through UnlockChatPayActivity back here after payment. Any other failure shows the
 * message. It sets no content view, and every result other than Loading ends in finish().
 */
package com.pririra.livesix.ui.chatroom.chat.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.f.l.y.base.manager.ActivityManager
import com.live.base.spf.SPF
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.bean.ChatSessionDetailResponseBean
import com.pririra.livesix.ui.chatroom.chat.ChatActivity
import com.pririra.livesix.ui.chatroom.chat.ChatViewModel
import com.pririra.livesix.utils.IntentUtil

/**
 * 私聊进入的路由页
 */
class PrivateChatRouterActivity : AppCompatActivity() {

    /**
     * Read lazily on first access in onCreate; onCreate treats 0L as having no target.
     */
    private val userId by lazy {
        IntentUtil.getLongParam(intent, KEY_USER_ID, "userId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes before any request is made, so a zero id never reaches the view model.
        if (userId == 0L) {
            finish()
            return
        }
        getChatInfo()
    }

    /**
     * viewModels is lazy, so declaring it after onCreate is fine; it is created on first use in
     * getChatInfo.
     */
    private val viewModel by viewModels<ChatViewModel>()

    private fun getChatInfo() {
        viewModel.isCanChat(userId).observe(this, Observer {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Fail -> {
                    // Both conditions are needed: code 100059 with an empty pay amount still takes
                    // the toast-and-close branch.
                    if (!SPF.chatPayAmount.isNullOrEmpty() && it.code == 100059) {
                        showUnlockChatTipDialog()
                    } else {
                        ToastUtils.showShort(it.message)
                        finish()
                    }
                }
                is ResultState.Success -> {
                    val data = it.data
                    if (data is ChatSessionDetailResponseBean) {
                        // If data is another type, or topic or uid is missing, no chat opens but
                        // the router still finishes below.
                        if (!data.topic.isNullOrEmpty() && data.uid != null) {
                            // 结束ChatActivity
                            ActivityManager.instance
                                .finishListActivity(chatActivityList)
                            // Null nickname and avatar are passed as empty strings; the block, top
                            // and mute flags go through unchanged.
                            ChatActivity.open(
                                this,
                                false,
                                data.topic,
                                data.uid,
                                data.nickName ?: "",
                                data.avatar ?: "",
                                data.isBlock,
                                data.isTop,
                                data.mute
                            )
                        }
                    }
                    // Finishing in every success case keeps this router off the back stack, even
                    // when nothing was opened.
                    finish()
                }
            }
        })
    }

    /**
     * Passes userId on so the pay screen can reopen this router, which repeats the check after
     * payment.
     */
    private fun showUnlockChatTipDialog() {
        UnlockChatTipActivity.open(this, userId)
        finish()
    }

    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"

        /**
         * A userId of 0 makes the router finish at once.
         */
        fun open(context: Context, userId: Long) {
            context.startActivity(Intent(context, PrivateChatRouterActivity::class.java).putExtra(KEY_USER_ID, userId))
        }
    }
}
